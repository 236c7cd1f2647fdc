/*
 * Computes and draws the intensity pattern of N equal slits for two wavelengths at once, together
 * with their combined curve, a grating picture, two wave sketches and a colored screen strip.
 * reset sets every parameter and allocates the arrays, which are null until then, so it has to run
 * before initialize. initialize samples the angle axis and fills the curves, the grating and the
 * wave arrays; update recomputes the wavelength gap and the colored strip. Each drag action pauses
 * the simulation loop, refills only the arrays that depend on the changed control, then resumes.
 * Every plotted value comes from intensity, whose central peak is 1.
 */
package users.ntnu.fkh.TwoColorMultipleSlitDiffraction_taha_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class TwoColorMultipleSlitDiffraction_taha extends AbstractModel {

	public TwoColorMultipleSlitDiffraction_tahaSimulation _simulation = null;
	public TwoColorMultipleSlitDiffraction_tahaView _view = null;
	public TwoColorMultipleSlitDiffraction_taha _model = this;

	/**
	 * One display refresh per simulation step.
	 */
	public int _getStepsPerDisplay() {
		return 1;
	}

	/**
	 * Gets the name of the XML file used to load the model in the constructor
	 *
	 * @return String
	 */
	public static String _getEjsModel() {
		return "users/ntnu/fkh/TwoColorMultipleSlitDiffraction_taha.xml";
	}

	/**
	 * Gets the location of the model directory, relative to the classes directory
	 *
	 * @return String
	 */
	public static String _getModelDirectory() {
		return "users/ntnu/fkh/";
	}

	/**
	 * Gets the location of all the resources
	 *
	 * @return Set&lt;String&gt;
	 */
	public static Set<String> _getEjsResources() {
		Set<String> _resources = new HashSet<String>();
		_resources.add("users/ntnu/fkh/taha/diffraction2.png");
		_resources.add("users/ntnu/fkh/taha/diffraction3.png");
		_resources.add("users/ntnu/fkh/taha/diffraction4.png");
		_resources.add("users/ntnu/fkh/taha/diffraction1.png");
		_resources.add("users/ntnu/fkh/taha/diffraction_raw.png");
		_resources.add("users/ntnu/fkh/taha/TwoColorMultipleSlitDiffraction.html");
		_resources.add("users/ntnu/fkh/taha/diffraction3.jpg");
		return _resources;
	}

	/**
	 * Main method used to execute the program
	 * 
	 * @param _arguments String[]
	 */
	public static void main(String[] _arguments) {
		String lookAndFeel = null;
		boolean decoratedFrames = true;
		// -_lookAndFeel consumes the following argument as its value; decoratedFrames is read only
		// when a look and feel is given.
		if (_arguments != null) {
			for (int i = 0; i < _arguments.length; i++) {
				if (_arguments[i].equals("-_lookAndFeel")) {
					lookAndFeel = _arguments[++i];
				} else if (_arguments[i].equals("-_decorateWindows")) {
					decoratedFrames = true;
				} else if (_arguments[i].equals("-_doNotDecorateWindows")) {
					decoratedFrames = false;
				}
			}
		}
		if (lookAndFeel != null) {
			OSPRuntime.setLookAndFeel(decoratedFrames, lookAndFeel);
		}
		ResourceLoader.addSearchPath("users/ntnu/fkh/");

		boolean isJS = false;
		try {
			isJS = System.getProperty("osp_ejs")!=null;
			if (isJS) {
				Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
			}
		} catch (Exception exc) {
			isJS = false;
		}
		// A missing or non-numeric screen property makes parseInt throw, and the default screen is
		// then left as it is.
		try {
		    	EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {
		    // Do nothing
		}
		if (!isJS) {
			Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
		}
		new TwoColorMultipleSlitDiffraction_taha(_arguments);
	}

	/**
	 * Creates the model without arguments
	 */
	public TwoColorMultipleSlitDiffraction_taha() {
		this(null, null, null, null, null, false);
	}

	/**
	 * Creates the model when run as a desktop application
	 * @param _arguments String[]
	 */
	public TwoColorMultipleSlitDiffraction_taha(String _arguments[]) {
		this(null, null, null, null, _arguments, true);
	}

	/**
	 * Creates the model and its simulation
	 * @param _name String
	 * @param _frame Frame
	 * @param _codebase URL
	 * @param _applet LauncherApplet
	 * @param _arguments String[]
	 * @param _isStandAlone boolean
	 */
	public TwoColorMultipleSlitDiffraction_taha(String _name, Frame _frame, URL _codebase, LauncherApplet _applet,
			String[] _arguments, boolean _isStandAlone) {
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat && ((DecimalFormat) format).getDecimalFormatSymbols().getDecimalSeparator() != '.') {
			// Each format copies its symbols from the default locale, so '.' is set there.
			Locale.setDefault(Locale.Category.FORMAT, Locale.ROOT);
		}
		// The simulation is built first because the view is read from it, and the arguments are
		// processed only once both exist.
		_simulation = new TwoColorMultipleSlitDiffraction_tahaSimulation(this, _name, _frame, _codebase, _isStandAlone);
		_view = (TwoColorMultipleSlitDiffraction_tahaView) _simulation.getView();
		_simulation.processArguments(_arguments);
	}

	@Override
	public View getView() {
		return _view;
	}

	@Override
	public Simulation getSimulation() {
		return _simulation;
	}

	/**
	 * Resets all the solvers used by the simulation to their initial conditions
	 */
	@Override
	public void _resetSolvers() {
		_external.resetIC();
	}

	/**
	 * Gets the command that is used to start up the external application
	 * @param name String
	 */
	public String _externalInitCommand(String name) {
		return null;
	}

	/**
	 * Sets the parameter values in the external application
	 * @param relaunching boolean
	 * @param _ext ExternalApp
	 */
	public synchronized void _externalSetValues(boolean relaunching, ExternalApp _ext) {
	}

	/**
	 * Gets the parameter values from the external application
	 * @param relaunching boolean
	 * @param _ext ExternalApp
	 */
	public synchronized void _externalGetValues(boolean relaunching, ExternalApp _ext) {
	}

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	public double theta = 0.0;
	/**
	 * gratings writes slit bars at indices 1..N_slits of arrays sized N_max+1 whose last slot is
	 * an end piece, so N_slits has to stay below N_max for every bar to keep its own slot.
	 */
	public int N_slits = 2, N_max = 24;
	public double d = 1.5, lambda = 0.42217, lambda2 = 0.400005, pi = Math.PI, a = 0.1;
	public double a_over_d = Math.abs(a / d);
	public double Dlambda = Math.abs(lambda - lambda2);
	public String teta = "$\theta$";
	/**
	 * Divisor that turns a plot abscissa into the angle Z inside intensity.
	 */
	public double y = 1.25937;
	/**
	 * Sample count for the curves; nx and nc copy it so the Intensity grid and the color strip
	 * have the same resolution.
	 */
	public int p_n = 200;
	public double xp1[], yp1[], dxp1[], dyp1[], dx = 0.0;
	public Object lambda_color = new Color(175, 0, 0);
	public boolean plot1 = true;
	public double yp2[], dyp2[];
	public Object lambda2_color = new Color(175, 0, 0);
	public boolean plot2 = true;
	public double ypc[], dypc[];
	public boolean plotc = false;
	public Object lambdac_color = new Color(175, 0, 0);
	/**
	 * Slots 0 and ng-1 hold the outer end pieces, slots 1..N_slits the slit bars, and the rest are
	 * parked off screen.
	 */
	public int ng = N_max + 1;
	public double xg[], dxg[], gscale = 0.4;
	public int nw = 40;
	public double xw1[], dxw1[];
	public double xw2[], dxw2[];
	public double yw[], dyw[];
	public double amplitude = 0.075, offset_x1 = -0.5, offset_x2 = 0.5, offset_y = -0.8;
	public int nx = p_n, ny = 2;
	public double Intensity[][];
	public int nc = p_n;
	public Object color_map[];
	public boolean color_pattern = true;

	// ------------------------------
	// Methods 
	// ------------------------------

	static {
		ToolForData.setTool(new ToolForDataFull());
	}

	/**
	 * Model initialization
	 */
	public void _initialization1() {

		// Two full sine periods over nw points (angle 4πi/nw); offset_y cancels in dyw, so dyw[i]
		// is only the rise to the next sample.
		for (int i = 0; i < nw; ++i) {
			yw[i] = amplitude * Math.sin((4 * pi * (i)) / (nw)) + offset_y;
			dyw[i] = amplitude * Math.sin((4 * pi * (i + 1)) / (nw)) - yw[i] + offset_y;
		}

		// xp1 starts at −π/2 and steps by dx = π/p_n, so p_n = 200 gives −1.5708 up to 1.5551;
		// this grid must exist before plotter_both reads it.
		dx = (pi) / (p_n);
		for (int i = 0; i < p_n; ++i) {
			dxp1[i] = dx;
			xp1[i] = (pi * (2 * i - p_n)) / (2.0 * p_n);
		}

		plotter_both();
		gratings();
		wavers1();
		wavers2();
	}

	public void _initialization2() {
		// V-shaped ramp, equal in both columns: for nx = 200, i = 0 gives 1, i = 100 gives 0 and i
		// = 199 gives 0.99.
		for (int i = 0; i < nx; ++i) {
			for (int j = 0; j < ny; ++j) {
				Intensity[i][j] = Math.abs(2.0 * i - nx) / (nx);
			}
		}
	}

	public void _constraints1() {
		Dlambda = Math.abs(lambda - lambda2);
		the_color_mapper();
	}

	/**
	 * @param x double
	 * @param N int
	 * @param wlength double
	 * @return double
	 */
	public double intensity(double x, int N, double wlength) {
		// Each slit adds a 2cos term to DN, which is then multiplied by the single-slit factor
		// sin(u)/u with u = πa·sinZ/λ (a_over_d·d is a once gratings has set a_over_d = a/d);
		// halving and dividing by N scales the central peak to 1, and the square is the intensity.
		// At x = 0 every cosine is 1, DN = 2N, u = 0 and the result is 1. The sin(u)/u step is
		// skipped for |u| ≤ 1e-5, where its limit is 1, to avoid 0/0. For N ≥ 1 results lie in
		// 0..1.
		double Z = x / y;
		if (N > 1) {
			double DN = 0.0;
			for (int i = (N) - (1); i >= (0); --i) { // rev DO loop
				DN += (2) * (Math.cos((pi * i * this.d * Math.sin(Z)) / (wlength)));
			}
			double small_Z = (pi * a_over_d * this.d * Math.sin(Z)) / (wlength);
			if (Math.abs(small_Z) > 1e-5) {
				DN = (DN * Math.sin(small_Z)) / (small_Z);
			}
			double temps = (0.5 * DN) / (N);
			return temps * temps;
		} else {
			double DN = 2.0;
			double small_Z = (pi * a_over_d * this.d * Math.sin(Z)) / (wlength);
			if (Math.abs(small_Z) > 1e-5) {
				DN = (DN * Math.sin(small_Z)) / (small_Z);
			}
			double temps = (0.5 * DN) / (N);
			return temps * temps;
		}
	}

	/**
	 * Each dy entry is the rise from a sample to the next one at +dx, so every pair draws a
	 * segment; the combined curve is the sum of both intensities times 1.05. Single-wavelength
	 * colors use 255 times each scale and the combined color 127 times the sum of both, which
	 * keeps every channel at most 254.
	 */
	public void plotter_both() {
		for (int i = 0; i < p_n; ++i) {
			yp1[i] = intensity(xp1[i], N_slits, lambda);
			dyp1[i] = intensity(xp1[i] + dx, N_slits, lambda) - yp1[i];
			yp2[i] = intensity(xp1[i], N_slits, lambda2);
			dyp2[i] = intensity(xp1[i] + dx, N_slits, lambda2) - yp2[i];
			ypc[i] = (yp1[i] + yp2[i]) * 1.05;
			dypc[i] = (dyp1[i] + dyp2[i]) * 1.05;
		}
		lambdac_color = new java.awt.Color((int) (0 + (127) * ((red_scale(lambda) + red_scale(lambda2)))),
				(int) (0 + (127) * ((green_scale(lambda) + green_scale(lambda2)))),
				(int) (0 + (127) * ((blue_scale(lambda) + blue_scale(lambda2)))));
		// For lambda = 0.42217, red is 1 − 0.04217/0.06 ≈ 0.297, green 0 and blue 1, which gives
		// (75, 0, 255) after truncation.
		lambda_color = new java.awt.Color((int) (0 + (255) * (red_scale(lambda))),
				(int) (0 + (255) * (green_scale(lambda))), (int) (0 + (255) * (blue_scale(lambda))));
		lambda2_color = new java.awt.Color((int) (0 + (255) * (red_scale(lambda2))),
				(int) (0 + (255) * (green_scale(lambda2))), (int) (0 + (255) * (blue_scale(lambda2))));
	}

	/**
	 * Refreshes only the first wavelength's curve and color; the combined curve reuses yp2 and
	 * dyp2, so those must already hold current values for lambda2.
	 */
	public void plotter1() {
		for (int i = 0; i < p_n; ++i) {
			yp1[i] = intensity(xp1[i], N_slits, lambda);
			dyp1[i] = intensity(xp1[i] + dx, N_slits, lambda) - yp1[i];
			ypc[i] = (yp1[i] + yp2[i]) * 1.05;
			dypc[i] = (dyp1[i] + dyp2[i]) * 1.05;
		}
		lambda_color = new java.awt.Color((int) (0 + (255) * (red_scale(lambda))),
				(int) (0 + (255) * (green_scale(lambda))), (int) (0 + (255) * (blue_scale(lambda))));
		lambdac_color = new java.awt.Color((int) (0 + (127) * ((red_scale(lambda) + red_scale(lambda2)))),
				(int) (0 + (127) * ((green_scale(lambda) + green_scale(lambda2)))),
				(int) (0 + (127) * ((blue_scale(lambda) + blue_scale(lambda2)))));
	}

	/**
	 * Mirror of plotter1 for lambda2, reusing the current yp1 and dyp1.
	 */
	public void plotter2() {
		for (int i = 0; i < p_n; ++i) {
			yp2[i] = intensity(xp1[i], N_slits, lambda2);
			dyp2[i] = intensity(xp1[i] + dx, N_slits, lambda2) - yp2[i];
			ypc[i] = (yp1[i] + yp2[i]) * 1.05;
			dypc[i] = (dyp1[i] + dyp2[i]) * 1.05;
		}
		lambda2_color = new java.awt.Color((int) (0 + (255) * (red_scale(lambda2))),
				(int) (0 + (255) * (green_scale(lambda2))), (int) (0 + (255) * (blue_scale(lambda2))));
		lambdac_color = new java.awt.Color((int) (0 + (127) * ((red_scale(lambda) + red_scale(lambda2)))),
				(int) (0 + (127) * ((green_scale(lambda) + green_scale(lambda2)))),
				(int) (0 + (127) * ((blue_scale(lambda) + blue_scale(lambda2)))));
	}

	/**
	 * gratings runs first because it refreshes a_over_d, which intensity reads while plotter_both
	 * refills the curves.
	 */
	public void call_d_a_or_N() {
		gratings();
		plotter_both();
	}

	/**
	 * A wavelength change moves only its own wave sketch and curve; the other wavelength's arrays
	 * are left as they are.
	 */
	public void call_l1() {
		wavers1();
		plotter1();
	}

	public void call_l2() {
		wavers2();
		plotter2();
	}

	/**
	 * Auxiliary methods for color_mapper
	 * @param t double
	 * @return double
	 */
	public double trans(double t) {
		// Clamps t to 0..1, so each call in the scale functions acts as a linear ramp.
		return Math.min(Math.max(0.0, t), 1.0);
	}

	/**
	 * @param wlength double
	 * @return double
	 */
	public double falloff(double wlength) {
		// 0.3 below 0.38, rising to 1 at 0.42, flat up to 0.70, then back down to 0.3 at 0.78.
		return 0.3 + 0.7 * (trans((wlength - 0.38) / (0.04)) - trans((wlength - 0.70) / (0.08)));
	}

	/**
	 * @param wlength double
	 * @return double
	 */
	public double red_scale(double wlength) {
		// 1 below 0.38, ramps to 0 by 0.44, stays 0 until 0.51 and returns to 1 by 0.58; the two
		// ramps don't overlap, so the value stays within 0..1.
		return 1 - trans((wlength - 0.38) / (0.06)) + trans((wlength - 0.51) / (0.07));
	}

	/**
	 * @param wlength double
	 * @return double
	 */
	public double green_scale(double wlength) {
		// 0 below 0.44, 1 from 0.49 to 0.58, back to 0 by 0.645.
		return trans((wlength - 0.44) / (0.05)) - trans((wlength - 0.58) / (0.065));
	}

	/**
	 * @param wlength double
	 * @return double
	 */
	public double blue_scale(double wlength) {
		// 1 up to 0.49, falling to 0 by 0.51.
		return 1 - trans((wlength - 0.49) / (0.02));
	}

	/**
	 * Bar i sits at ((2i − N_slits − 1 + a/d)·d/2)·gscale with width (d − a)·gscale, so neighbors
	 * are d·gscale apart with gaps a·gscale wide. With N_slits = 2, d = 1.5, a = 0.1 and gscale =
	 * 0.4, bar 1 is at −0.28 and bar 2 at 0.32, each 0.56 wide, leaving a 0.04 gap.
	 */
	public void gratings() {
		a_over_d = a / d;
		for (int i = 1; i < (N_slits) + (1); ++i) {
			xg[i] = ((-N_slits - 1 + 2 * i + a_over_d) * 0.5 * d) * gscale;
			dxg[i] = (d * (1 - a_over_d)) * gscale;
		}
		// Unused slots go far off at −100 with zero width so they don't show.
		for (int i = (N_slits) + (1); i < (ng) - (1); ++i) {
			xg[i] = -100.0;
			dxg[i] = 0.0;
		}
		// Slot 0 starts one gap left of bar 1 and extends 5 units left through its negative width;
		// slot ng−1 lies d·gscale past bar N_slits−1, which for N_slits ≥ 2 is the position of bar
		// N_slits, and extends 5 units right.
		xg[0] = xg[1] - d * a_over_d * gscale;
		dxg[0] = -5.0;
		xg[ng - 1] = xg[N_slits - 1] + d * gscale;
		dxg[ng - 1] = 5.0;
	}

	public void wavers1() {
		for (int i = 0; i < nw; ++i) {
			// The sketch spans 2·lambda·gscale from offset_x1, matching the two sine periods in
			// yw, so the drawn wavelength scales with lambda; lambda = 0.42217 gives a span of
			// about 0.338.
			xw1[i] = ((2.0 * i) / (nw)) * lambda * gscale + offset_x1;
			dxw1[i] = ((2.0 * lambda) / (nw)) * gscale;
		}
	}

	public void wavers2() {
		for (int i = 0; i < nw; ++i) {
			xw2[i] = ((2.0 * i) / (nw)) * lambda2 * gscale + offset_x2;
			dxw2[i] = ((2.0 * lambda2) / (nw)) * gscale;
		}
	}

	public void the_color_mapper() {
		double red_scale_lambda, red_scale_lambda2, green_scale_lambda, green_scale_lambda2, blue_scale_lambda, blue_scale_lambda2;
		// With color_pattern off every channel weight is 1, so the strip shows brightness only, in
		// gray.
		if (color_pattern) {
			red_scale_lambda = red_scale(lambda);
			red_scale_lambda2 = red_scale(lambda2);
			green_scale_lambda = green_scale(lambda);
			green_scale_lambda2 = green_scale(lambda2);
			blue_scale_lambda = blue_scale(lambda);
			blue_scale_lambda2 = blue_scale(lambda2);
		} else {
			red_scale_lambda2 = green_scale_lambda = green_scale_lambda2 = blue_scale_lambda = blue_scale_lambda2 = red_scale_lambda = 1.0;
		}
		for (int i = 0; i < nc; ++i) {
			// Angles run from 0 to just under π/2, one half of the symmetric pattern.
			double angle = (0.5 * i) / (nc) * pi;
			// A hidden curve adds nothing to the strip.
			double intensity1 = (plot1) ? (intensity(angle, N_slits, lambda)) : (0);
			double intensity2 = (plot2) ? (intensity(angle, N_slits, lambda2)) : (0);
			// Each channel is 127 times a weighted sum of two intensities of at most 1, so it
			// stays within Color's 0..255 range.
			color_map[i] = new java.awt.Color(
					(int) (0 + (127) * ((red_scale_lambda * intensity1 + red_scale_lambda2 * intensity2))),
					(int) (0 + (127) * ((green_scale_lambda * intensity1 + green_scale_lambda2 * intensity2))),
					(int) (0 + (127) * ((blue_scale_lambda * intensity1 + blue_scale_lambda2 * intensity2))));
		}
	}

	/**
	 * Horizontal range of the pattern plot, equal to the span of xp1.
	 */
	public double _method_for_diffraction_pattern_minimumX() {
		return (-pi) / (2.0);
	}

	public double _method_for_diffraction_pattern_maximumX() {
		return (pi) / (2.0);
	}

	public void _method_for_lmbda_dragaction() {
		// Each drag action recomputes with the simulation loop disabled and enables it again
		// afterwards.
		_simulation.disableLoop();
		call_l1();
		_simulation.enableLoop();
	}

	public void _method_for_lmda2_dragaction() {
		_simulation.disableLoop();
		call_l2();
		_simulation.enableLoop();
	}

	public void _method_for_d_dragaction() {
		_simulation.disableLoop();
		call_d_a_or_N();
		_simulation.enableLoop();
	}

	/**
	 * Slit-width, slit-count and L drags share the full recomputation with d.
	 */
	public void _method_for_a22_dragaction() {
		_simulation.disableLoop();
		call_d_a_or_N();
		_simulation.enableLoop();
	}

	public void _method_for_N_dragaction() {
		_simulation.disableLoop();
		call_d_a_or_N();
		_simulation.enableLoop();
	}

	public void _method_for_L_dragaction() {
		_simulation.disableLoop();
		call_d_a_or_N();
		_simulation.enableLoop();
	}

	/**
	 * Model reset
	 */
	public synchronized void reset() {

		// Defaults are restored in dependency order: ng is derived from N_max, and nx and nc from
		// p_n, before the arrays sized by them are allocated. The strip starts gray until the
		// color mapper runs.
		theta = 0.0;
		N_slits = 2;
		N_max = 24;
		d = 1.5;
		lambda = 0.42217;
		lambda2 = 0.400005;
		pi = Math.PI;
		a = 0.1;
		a_over_d = Math.abs(a / d);
		Dlambda = Math.abs(lambda - lambda2);
		teta = "$\theta$";
		y = 1.25937;
		p_n = 200;
		xp1 = new double[p_n];
		yp1 = new double[p_n];
		dxp1 = new double[p_n];
		dyp1 = new double[p_n];
		dx = 0.0;
		lambda_color = new Color(175, 0, 0);
		plot1 = true;
		yp2 = new double[p_n];
		dyp2 = new double[p_n];
		lambda2_color = new Color(175, 0, 0);
		plot2 = true;
		ypc = new double[p_n];
		dypc = new double[p_n];
		plotc = false;
		lambdac_color = new Color(175, 0, 0);
		ng = N_max + 1;
		xg = new double[ng];
		dxg = new double[ng];
		gscale = 0.4;
		nw = 40;
		xw1 = new double[nw];
		dxw1 = new double[nw];
		xw2 = new double[nw];
		dxw2 = new double[nw];
		yw = new double[nw];
		dyw = new double[nw];
		amplitude = 0.075;
		offset_x1 = -0.5;
		offset_x2 = 0.5;
		offset_y = -0.8;
		nx = p_n;
		ny = 2;
		Intensity = new double[nx][ny];
		nc = p_n;
		color_map = new Object[nc];
		for (int i = 0; i < nc; ++i) {
			color_map[i] = Color.GRAY;
		}
		color_pattern = true;

	}

	/**
	 * Model initialization
	 */
	public synchronized void initialize() {
		// _initialization1 needs the arrays that reset allocated, and it fills the curves before
		// _initialization2 fills the Intensity grid; the external applications are reset last.
		_initialization1();
		_initialization2();

		_resetSolvers();
	}

	/**
	 * Model step
	 */
	public synchronized void step() {

	}

	/**
	 * Applies the constraints
	 */
	public synchronized void update() {
		// update only recomputes Dlambda and the color strip; the curves change through initialize
		// and the drag actions.
		_constraints1();
	}

	/**
	 * Drops every array, so the plotters and the color mapper must not run until reset allocates
	 * them again.
	 */
	public void _freeMemory() {
		xp1 = null;
		yp1 = null;
		dxp1 = null;
		dyp1 = null;
		yp2 = null;
		dyp2 = null;
		ypc = null;
		dypc = null;
		xg = null;
		dxg = null;
		xw1 = null;
		dxw1 = null;
		xw2 = null;
		dxw2 = null;
		yw = null;
		dyw = null;
		Intensity = null;
		color_map = null;
		System.gc();
	}

}
