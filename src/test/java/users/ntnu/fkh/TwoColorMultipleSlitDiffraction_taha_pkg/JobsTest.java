/*
 * Each test builds a fresh model with start, moves one control through its Swing object on the
 * event thread, then checks the model's fields, the view elements bound to them and the texts
 * shown. onEdt waits for the action to finish, so the checks read the state it left. After each
 * test, quit calls _onExit on the event thread unless no model was built or its arrays are already
 * freed. showing finds a window by title, and pixel reads what the drawing panel paints at a world
 * point.
 */
package users.ntnu.fkh.TwoColorMultipleSlitDiffraction_taha_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.colos.ejs.library.AppletHost;
import org.junit.After;
import org.junit.Test;

/** One test a job, driving the view's controls on the event thread as a user does. */
public class JobsTest {

	/**
	 * Set by start, or by job11 from the applet's model; quit reads it after every test.
	 */
	private TwoColorMultipleSlitDiffraction_taha model;
	private TwoColorMultipleSlitDiffraction_tahaView view;

	private void start() {
		model = new TwoColorMultipleSlitDiffraction_taha(new String[0]);
		view = model._view;
	}

	@After
	public void quit() throws Exception {
		// A null xp1 means the model's memory is already freed, as after applet.stop in job11, so
		// _onExit is not run twice.
		if (model != null && model.xp1 != null) {
			onEdt(() -> model._onExit());
		}
	}

	/**
	 * invokeAndWait blocks until the action has run, and an exception thrown in it comes back
	 * wrapped, failing the test.
	 */
	static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	/**
	 * Polls up to 50 times at 100 ms, about five seconds, because the window may appear after
	 * start returns; DesktopProgramTest's child uses it too.
	 */
	static JFrame showing(String title) throws Exception {
		for (int tries = 0; tries < 50; tries++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JFrame && window.isShowing() && title.equals(((JFrame) window).getTitle())) {
					return (JFrame) window;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("No window " + title);
	}

	/** The colour that the drawing panel shows at a point of its world. */
	private Color pixel(double x, double y) throws Exception {
		// Paints the panel into an image of its own size on the event thread, then turns the world
		// point into pixel coordinates, truncated to int.
		BufferedImage image = new BufferedImage(view.DrawingPanel.getWidth(), view.DrawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
		onEdt(() -> view.DrawingPanel.paint(image.getGraphics()));
		return new Color(image.getRGB((int) view.DrawingPanel.xToPixel(x), (int) view.DrawingPanel.yToPixel(y)));
	}

	@Test
	public void job1StartShowsTheWindowWithTheModelsCurvesAndStrip() throws Exception {
		start();
		JFrame frame = showing("Two Color Multiple Slit Diffraction");
		assertSame(view.Frame, frame);
		assertEquals(new Dimension(765, 530), frame.getSize());
		assertTrue(frame.getX() >= 0);
		assertSame(model.yp1, view.pattern1.y);
		// p_n / 2 is the middle sample of the curve, where the intensity is at its peak of 1.
		assertEquals(1.0, model.yp1[model.p_n / 2], 1e-12);
		assertEquals(model.lambda_color, view.pattern1.color);
		assertEquals(model.lambda2_color, view.pattern2.color);
		assertTrue(view.pattern1.visible && view.pattern2.visible && !view.combo.visible);
		assertSame(model.color_map, view.diffraction_pattern.colors);
		assertEquals(model.color_map[0], pixel(0.008, 2.4));
		assertEquals("θ", view.angle_label.text);
		// Label texts are compared exactly, padding spaces included.
		assertEquals("   λ 1   (.4 to .7 μm)     ", view.l1_label.getText());
		assertEquals("0.422 μm", view.LAMBDA1_DISPLAY.getText());
		assertEquals(" L   (1.0 - 3.0 m) ", view.L_Label2.getText());
	}

	@Test
	public void job2Lambda1SliderRecolorsAndRecomputesI1() throws Exception {
		start();
		// Keeps the old colour object so the test can see that a new one replaced it.
		Object strip = model.color_map[0];
		onEdt(() -> view.lmbda.setDoubleValue(0.65));
		assertEquals(0.65, model.lambda, 1e-3);
		assertEquals(Color.RED, model.lambda_color);
		assertEquals(Color.RED, view.pattern1.color);
		// A delta of 0 requires the shown curve to come from the very same intensity call.
		assertEquals(model.intensity(model.xp1[120], 2, model.lambda), ((double[]) view.pattern1.y)[120], 0);
		// The combined curve is the sum of both curves scaled by 1.05.
		assertEquals((model.yp1[120] + model.yp2[120]) * 1.05, model.ypc[120], 1e-12);
		assertNotEquals(strip, model.color_map[0]);
		assertEquals("0.650 μm", view.LAMBDA1_DISPLAY.getText());
		// job2 expects λ1 − λ2 here, while job3 expects λ2 − λ1, both with three decimals.
		assertEquals(String.format("%.3f μm", model.lambda - model.lambda2), view.Dlambda_display.getText());
	}

	@Test
	public void job3Lambda2SliderRecolorsAndRecomputesI2() throws Exception {
		start();
		onEdt(() -> view.lmda2.setDoubleValue(0.55));
		assertEquals(0.55, model.lambda2, 1e-3);
		assertEquals(model.lambda2_color, view.pattern2.color);
		assertEquals(255, ((Color) model.lambda2_color).getGreen());
		assertEquals(model.intensity(model.xp1[120], 2, model.lambda2), ((double[]) view.pattern2.y)[120], 0);
		assertEquals("0.550 μm", view.LAMBDA2_DISPLAY.getText());
		assertEquals(String.format("%.3f μm", model.lambda2 - model.lambda), view.Dlambda_display.getText());
	}

	@Test
	public void job4SpacingSliderMovesTheSlitsAndCurves() throws Exception {
		start();
		onEdt(() -> view.d.setDoubleValue(3.0));
		assertEquals(3.0, model.d, 0.01);
		assertSame(model.xg, view.slits.x);
		// Neighbouring marks xg[1] and xg[2] lie d·gscale apart.
		assertEquals(model.d * model.gscale, model.xg[2] - model.xg[1], 1e-12);
		assertEquals(model.intensity(model.xp1[120], 2, model.lambda), model.yp1[120], 0);
		assertEquals(String.format("%.2f μm", model.d), view.DVAL.getText());
	}

	@Test
	public void job5WidthSliderWidensTheOpeningsAndNarrowsTheEnvelope() throws Exception {
		start();
		double before = model.yp1[150];
		onEdt(() -> view.a22.setDoubleValue(1.0));
		assertEquals(1.0, model.a, 0.01);
		// The first opening, between xg[0] and xg[1], is a·gscale wide.
		assertEquals(model.a * model.gscale, model.xg[1] - model.xg[0], 1e-12);
		assertEquals(model.intensity(model.xp1[150], 2, model.lambda), model.yp1[150], 0);
		// Widening to 1.0 must move the value at sample 150 by more than 1e-3.
		assertNotEquals(before, model.yp1[150], 1e-3);
		assertEquals(String.format("%.2f μm", model.a), view.AVAL.getText());
	}

	@Test
	public void job6NumberSliderTakesWholeNumbers() throws Exception {
		start();
		// 5.3 is rounded to 5 slits, and the slider itself shows 5.0 afterwards.
		onEdt(() -> view.N.setDoubleValue(5.3));
		assertEquals(5, model.N_slits);
		assertEquals(5.0, view.N.getDoubleValue(), 1e-12);
		assertEquals(-100.0, model.xg[6], 0);
		assertEquals(model.intensity(model.xp1[120], 5, model.lambda), model.yp1[120], 0);
		assertEquals("5", view.NVAL.getText());
	}

	@Test
	public void job7ScreenDistanceBySliderAndByField() throws Exception {
		start();
		onEdt(() -> view.L.setDoubleValue(2.0));
		assertEquals(2.0, model.y, 0.01);
		assertEquals(model.intensity(model.xp1[150], 2, model.lambda), model.yp1[150], 0);
		Object strip = model.color_map[50];
		// Typing into the field and posting its action takes the same path as pressing Enter.
		onEdt(() -> {
			view.L_Value.setText("2.75");
			view.L_Value.postActionEvent();
		});
		assertEquals(2.75, model.y, 0);
		assertEquals(model.intensity(model.xp1[150], 2, model.lambda), model.yp1[150], 0);
		assertNotEquals(strip, model.color_map[50]);
		assertEquals("2.75 m", view.L_Value.getText());
		onEdt(() -> {
			// Text that is not a number leaves y at 2.75 and turns the field's background red.
			view.L_Value.setText("far");
			view.L_Value.postActionEvent();
		});
		assertEquals(2.75, model.y, 0);
		assertEquals(Color.RED, view.L_Value.getBackground());
	}

	@Test
	public void job8CheckBoxesChooseWhatIsPlotted() throws Exception {
		start();
		onEdt(() -> view.plot_l1.doClick());
		assertFalse(model.plot1);
		assertFalse(view.pattern1.visible);
		double i2 = model.intensity(0, 2, model.lambda2);
		// With curve 1 hidden, the strip's centre comes from λ2 alone: red 127·red_scale·I2, green
		// 0, blue 127·I2.
		assertEquals(new Color((int) (127 * model.red_scale(model.lambda2) * i2), 0, (int) (127 * i2)), model.color_map[0]);
		onEdt(() -> view.plot_c.doClick());
		assertTrue(view.combo.visible);
		onEdt(() -> view.plot_c2.doClick());
		assertFalse(model.color_pattern);
		Color grey = (Color) model.color_map[0];
		// Without colour, each strip entry has equal red, green and blue.
		assertTrue(grey.getRed() == grey.getGreen() && grey.getGreen() == grey.getBlue());
		assertEquals(grey, pixel(0.008, 2.4));
	}

	@Test
	public void job9MenuEntryOpensTheDescription() throws Exception {
		start();
		JComponent content = (JComponent) ((JFrame) view.Frame).getContentPane();
		// A right-button press with the popup trigger set; the content pane's listener handles a
		// press as a release and opens a menu with one entry per description page.
		onEdt(() -> content.dispatchEvent(new MouseEvent(content, MouseEvent.MOUSE_PRESSED, 0, 0, 300, 100, 1, true, MouseEvent.BUTTON3)));
		JMenuItem[] entry = new JMenuItem[1];
		// The open popup is the first element of the menu selection path; its first item is the
		// first description page.
		onEdt(() -> entry[0] = (JMenuItem) ((JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]).getComponent(0));
		assertEquals("Multiple Slit Diffraction", entry[0].getText());
		onEdt(() -> entry[0].doClick());
		JFrame page = showing("Multiple Slit Diffraction");
		assertEquals(new Dimension(558, 339), page.getSize());
		Document document = ((JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView()).getDocument();
		// The page loads asynchronously, so the test waits up to five seconds for its title.
		for (int tries = 0; tries < 50 && document.getProperty(Document.TitleProperty) == null; tries++) {
			Thread.sleep(100);
		}
		assertEquals("Multiple Slit Diffraction", document.getProperty(Document.TitleProperty));
		page.dispose();
	}

	@Test
	public void job11AppletShowsTheViewAndResets() throws Exception {
		// AppletHost puts the applet in a frame titled with the class name; the view's content
		// moves into the applet, and its own frame stays hidden.
		AppletHost.main(new String[] { TwoColorMultipleSlitDiffraction_tahaApplet.class.getName() });
		JFrame host = showing(TwoColorMultipleSlitDiffraction_tahaApplet.class.getName());
		TwoColorMultipleSlitDiffraction_tahaApplet applet = (TwoColorMultipleSlitDiffraction_tahaApplet) host.getContentPane().getComponent(0);
		model = (TwoColorMultipleSlitDiffraction_taha) applet._model;
		view = model._view;
		assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, applet));
		assertFalse(((JFrame) view.Frame).isVisible());
		onEdt(() -> view.N.setDoubleValue(7));
		onEdt(() -> view.lmbda.setDoubleValue(0.6));
		assertEquals(7, model.N_slits);
		// _reset brings back the first values in both model and view: 2 slits, λ1 0.42217, with
		// the slider and label following.
		applet._reset();
		assertEquals(2, model.N_slits);
		assertEquals(0.42217, model.lambda, 0);
		assertEquals(0.42217, view.lmbda.getDoubleValue(), 1e-3);
		assertEquals("2", view.NVAL.getText());
		// _initialize runs the initialisation again but keeps variables, so y stays 2.0 and the
		// curves are recomputed with it.
		model.y = 2.0;
		applet._initialize();
		assertEquals(2.0, model.y, 0);
		assertEquals(model.intensity(model.xp1[150], 2, model.lambda), model.yp1[150], 0);
		// Stopping the applet frees the arrays, which also makes quit skip _onExit.
		applet.stop();
		assertNull(model.xp1);
		host.dispose();
	}
}
