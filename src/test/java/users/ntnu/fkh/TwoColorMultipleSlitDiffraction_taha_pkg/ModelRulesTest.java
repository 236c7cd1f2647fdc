/*
 * Checks the model's computing methods directly, without the view's controls: intensity, gratings,
 * the colour scales and the_color_mapper. One model is built for the whole class and reset and
 * reinitialised before each test, so a value one test changes does not carry into the next.
 * _onExit runs once after the last test.
 */
package users.ntnu.fkh.TwoColorMultipleSlitDiffraction_taha_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules that the controls rest on: the intensity, the grating, the colours and the strip. */
public class ModelRulesTest {

	private static TwoColorMultipleSlitDiffraction_taha model;

	@BeforeClass
	public static void start() {
		model = new TwoColorMultipleSlitDiffraction_taha(new String[0]);
	}

	@AfterClass
	public static void quit() {
		model._onExit();
	}

	@Before
	public void firstValues() {
		model.reset();
		model.initialize();
	}

	@Test
	public void intensityPeaksAtOneOnTheCentreForOneSlitAndForMany() {
		// One slit, the first value of 2, and 24 slits; each peaks at 1 on the centre and never
		// exceeds it anywhere on the curve.
		for (int n : new int[] { 1, 2, 24 }) {
			assertEquals(1.0, model.intensity(0, n, model.lambda), 1e-12);
			for (double x : model.xp1) {
				assertTrue(model.intensity(x, n, model.lambda) <= 1 + 1e-12);
			}
		}
	}

	@Test
	public void singleSlitEnvelopeFallsToZeroWhereSinZIsLambdaOverA() {
		model.a = 1.0;
		model.gratings();
		// With a = 1 the ratio λ/a is λ itself, 0.42217 at the first values, so x =
		// y·asin(0.42217) ≈ 0.436·y.
		double x = model.y * Math.asin(model.lambda / model.a);
		assertEquals(0.0, model.intensity(x, 1, model.lambda), 1e-12);
		// The single-slit envelope multiplies the many-slit term, so three slits are also zero
		// there.
		assertEquals(0.0, model.intensity(x, 3, model.lambda), 1e-12);
		// Halfway to the zero the intensity stays above 0.3, so the zero does not come from a
		// curve that is zero everywhere.
		assertTrue(model.intensity(x / 2, 1, model.lambda) > 0.3);
	}

	/** The openings that the slit marks leave, as {start, end}, left to right. */
	private static List<double[]> openings() {
		List<double[]> bars = new ArrayList<double[]>();
		for (int i = 0; i < model.ng; i++) {
			// Marks of width 0 leave no bar.
			if (model.dxg[i] != 0) {
				// dxg can be negative, so each bar is stored as {min, max}.
				bars.add(new double[] { Math.min(model.xg[i], model.xg[i] + model.dxg[i]), Math.max(model.xg[i], model.xg[i] + model.dxg[i]) });
			}
		}
		bars.sort((one, other) -> Double.compare(one[0], other[0]));
		List<double[]> openings = new ArrayList<double[]>();
		double end = bars.get(0)[1];
		for (double[] bar : bars) {
			// Only a gap wider than 1e-12 past the furthest end so far counts as an opening;
			// overlapping or touching bars merge. Bars {0,2}, {1,3}, {5,6} give one opening {3,5}.
			if (bar[0] > end + 1e-12) {
				openings.add(new double[] { end, bar[0] });
			}
			end = Math.max(end, bar[1]);
		}
		return openings;
	}

	@Test
	public void gratingsLeaveNOpeningsOfWidthASpacedDAroundTheCentre() {
		for (int n : new int[] { 1, 24 }) {
			model.N_slits = n;
			model.gratings();
			List<double[]> openings = openings();
			assertEquals(n, openings.size());
			for (int i = 0; i < n; i++) {
				double[] opening = openings.get(i);
				assertEquals(model.a * model.gscale, opening[1] - opening[0], 1e-12);
				// Centres sit at (2i − n + 1)·d/2·gscale; for n = 2 that is −d/2 and +d/2,
				// symmetric about 0.
				assertEquals((2 * i - n + 1) * 0.5 * model.d * model.gscale, (opening[0] + opening[1]) / 2, 1e-12);
			}
		}
	}

	@Test
	public void colourScalesStayWithinZeroAndOneOverTheSlidersRange() {
		// Steps of 0.0005 across the slider's range; the message names the λ whose scale fails.
		for (double lambda = 0.4; lambda <= 0.7; lambda += 0.0005) {
			for (double scale : new double[] { model.red_scale(lambda), model.green_scale(lambda), model.blue_scale(lambda) }) {
				assertTrue(lambda + ": " + scale, scale >= 0 && scale <= 1);
			}
		}
		// 0.65 μm maps to pure red, the colour job2 expects from the slider.
		assertEquals(new Color(255, 0, 0), new Color((int) (255 * model.red_scale(0.65)), (int) (255 * model.green_scale(0.65)),
				(int) (255 * model.blue_scale(0.65))));
	}

	@Test
	public void colorMapperLeavesOutHiddenCurvesAndTurnsGreyWithoutColour() {
		model.plot1 = false;
		model.plot2 = false;
		// With neither curve plotted, every strip entry is black.
		model.the_color_mapper();
		for (Object color : model.color_map) {
			assertEquals(Color.BLACK, color);
		}
		model.plot1 = true;
		model.color_pattern = false;
		model.the_color_mapper();
		// Entry 40 is the strip's colour at x = 0.5·40/nc·π, and without colour its grey level is
		// 127 times the intensity there.
		int grey = (int) (127 * model.intensity(0.5 * 40 / model.nc * model.pi, model.N_slits, model.lambda));
		assertEquals(new Color(grey, grey, grey), model.color_map[40]);
	}
}
