/*
 * Builds the window for a two-wavelength multiple-slit diffraction model and keeps the interface's
 * named variables in step with the model's public fields. The constructor first resets the model.
 * It then creates every element on the event-dispatch thread and registers one listener per
 * variable name, so a change made in the interface leads to an apply call with that name.
 * read(String) copies that one value back into the model. In the other direction, propagateValues
 * publishes every model field under the same names, which the element properties refer to as
 * strings. reset puts back the literal property values of the elements before handing over to the
 * base class.
 */
package users.ntnu.fkh.TwoColorMultipleSlitDiffraction_taha_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The same string names appear in addListener, read, setValue and the element properties, and Java
 * cannot check them at compile time. A name spelt differently in one place silently breaks that
 * one binding, so a renamed or added variable must be changed in all four places.
 */
class TwoColorMultipleSlitDiffraction_tahaView extends EjsControl implements View {

	/**
	 * Kept for propagateValues, which publishes the playing and paused state, and for reset and
	 * the builders, which fetch translated texts through translateString.
	 */
	private TwoColorMultipleSlitDiffraction_tahaSimulation _simulation;
	/**
	 * The model whose public fields read and propagateValues access directly. It comes from a cast
	 * of getModel, so the simulation must return this model type or construction fails with a
	 * ClassCastException.
	 */
	private TwoColorMultipleSlitDiffraction_taha _model;

// --------------------------
// Variables
// --------------------------

	public Component Frame;
	/**
	 * Plotting area shared by every drawable below. Its world coordinates are fixed at x from -1.6
	 * to 1.6 and y from -0.9 to 2.8, with autoscaling and margins turned off.
	 */
	public DrawingPanel2D DrawingPanel;
	/**
	 * Segment sets for the first-wavelength, second-wavelength and combined intensity curves. All
	 * three use the same p_n count and the same xp1 and dxp1 arrays; they differ only in their y
	 * arrays, colours and visibility flags.
	 */
	public ElementSet pattern1;
	public ElementSet pattern2;
	public ElementSet combo;
	/**
	 * Horizontal bars marking the slit openings below the x axis, one per entry of xg and dxg.
	 */
	public ElementSet slits;
	/**
	 * Fixed grey segments forming the axes of the intensity plot.
	 */
	public InteractiveArrow xaxis;
	public InteractiveArrow yaxis;
	public InteractiveText I_label;
	public InteractiveText angle_label;
	/**
	 * Segment sets for the two wave pictures. They share the yw and dyw arrays but each has its
	 * own x arrays and colour.
	 */
	public ElementSet waver1;
	public ElementSet waver2;
	public InteractiveText waver1_label;
	public InteractiveText waver2_label;
	/**
	 * Colour strip of the Intensity grid, drawn across the top band of the drawing panel.
	 */
	public Plot2DWrapper diffraction_pattern;
	/**
	 * Bottom panel that stacks the wavelength, aperture and screen-distance rows vertically.
	 */
	public JPanel controls;
	public JPanel wave_controls;
	public JPanel l1;
	public JPanel L1_LABELS;
	public JLabel l1_label;
	public JTextField LAMBDA1_DISPLAY;
	/**
	 * Slider that writes lambda. Its background and foreground are bound to lambda_color.
	 */
	public JSliderDouble lmbda;
	public JPanel l2;
	public JPanel L2_LABELS;
	public JLabel l2_label;
	public JTextField LAMBDA2_DISPLAY;
	public JLabel dlambda_label;
	public JTextField Dlambda_display;
	/**
	 * Slider that writes lambda2, built the same way as the first one but using the second
	 * wavelength's colour.
	 */
	public JSliderDouble lmda2;
	public JPanel Aperture_controls;
	public JPanel d2;
	public JPanel D_LABELS;
	public JLabel d_label;
	public JTextField DVAL;
	/**
	 * Slider bound to the model field d, shown read-only in DVAL.
	 */
	public JSliderDouble d;
	public JPanel a;
	public JPanel A_LABELS;
	public JLabel a_label;
	public JTextField AVAL;
	/**
	 * Slider bound to the model field a, shown read-only in AVAL.
	 */
	public JSliderDouble a22;
	public JPanel n;
	public JPanel N_LABELS;
	public JLabel N_Label;
	public JTextField NVAL;
	/**
	 * Slider bound to the integer field N_slits, shown in NVAL.
	 */
	public JSliderDouble N;
	public JPanel screen_options;
	public JPanel screen_control;
	public JLabel L_Label2;
	public JTextField L_Value;
	/**
	 * Slider bound to the view variable y, which L_Value also displays and edits.
	 */
	public JSliderDouble L;
	public JPanel Plot_controls;
	/**
	 * Check boxes that toggle the plot1, plot2, plotc and color_pattern flags. The separators
	 * between them only add spacing.
	 */
	public JCheckBox plot_l1;
	public JSeparator separator;
	public JCheckBox plot_l2;
	public JSeparator separator2;
	public JCheckBox plot_c;
	public JSeparator separator3;
	public JCheckBox plot_c2;

// --------------------------
// Constructor
// --------------------------

	public TwoColorMultipleSlitDiffraction_tahaView(final TwoColorMultipleSlitDiffraction_tahaSimulation _simulation, final String _name, final Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The model reference is taken once here and used for the life of the view. Everything
		// below that touches _model depends on this cast having succeeded.
		_model = (TwoColorMultipleSlitDiffraction_taha) _simulation.getModel();
		// --- Register the Simulation and the Model as Targets
		addTarget("_simulation",_simulation);
		// These targets let the string actions in element properties, such as "_model._onExit()"
		// and "_model._method_for_lmbda_dragaction()", resolve to the two objects.
		addTarget("_model",_model);
		// Runs before initialize and before any element exists, so the values published next are
		// the model's start values.
		_model.reset(); // set all model variables to their initial values
		initialize();
		// Stays off while the elements are built and the first values are pushed, and is turned
		// back on only after the final update below.
		setUpdateSimulation(false); // no need to update since we have updated the model
		// If the jnlp.codebase property is absent, System.getProperty returns null and the URL
		// constructor throws. Any such exception is swallowed, so in that case no user codebase is
		// set.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {}
		// This update runs before createControl. The second update after the elements are built is
		// the one that reaches the visible components.
		update();
		// Swing components must be created on the event-dispatch thread. When the constructor runs
		// on another thread, invokeAndWait blocks until createControl returns, so the steps after
		// this block see the finished element set.
		if(SwingUtilities.isEventDispatchThread()) {
			// --- Create the visible elements
			createControl();
		} else { // --- Build the elements on the event-dispatching thread
			// If createControl throws, or the waiting thread is interrupted, the trace is printed
			// and construction continues with whatever elements were added.
			try { 
				SwingUtilities.invokeAndWait(new Runnable() { public void run() { 
					createControl();
				} } ); 
			} catch(InvocationTargetException exc) { exc.printStackTrace();
			} catch(InterruptedException exc) { exc.printStackTrace(); }
		}
		addElementsMenuEntries();
		// Pushes the reset model values into the now-existing elements before simulation updates
		// are switched back on.
		update();
		setUpdateSimulation(true);
		// Each listener ties one view variable to an apply action that carries the same name;
		// read(String) below performs the per-name copy into the model. A variable missing from
		// this list is never copied from the interface to the model, even if an element writes it.
		addListener("theta","apply(\"theta\")");
		addListener("N_slits","apply(\"N_slits\")");
		addListener("N_max","apply(\"N_max\")");
		addListener("d","apply(\"d\")");
		addListener("lambda","apply(\"lambda\")");
		addListener("lambda2","apply(\"lambda2\")");
		addListener("pi","apply(\"pi\")");
		addListener("a","apply(\"a\")");
		addListener("a_over_d","apply(\"a_over_d\")");
		addListener("Dlambda","apply(\"Dlambda\")");
		addListener("teta","apply(\"teta\")");
		addListener("y","apply(\"y\")");
		addListener("p_n","apply(\"p_n\")");
		addListener("xp1","apply(\"xp1\")");
		addListener("yp1","apply(\"yp1\")");
		addListener("dxp1","apply(\"dxp1\")");
		addListener("dyp1","apply(\"dyp1\")");
		addListener("dx","apply(\"dx\")");
		addListener("lambda_color","apply(\"lambda_color\")");
		addListener("plot1","apply(\"plot1\")");
		addListener("yp2","apply(\"yp2\")");
		addListener("dyp2","apply(\"dyp2\")");
		addListener("lambda2_color","apply(\"lambda2_color\")");
		addListener("plot2","apply(\"plot2\")");
		addListener("ypc","apply(\"ypc\")");
		addListener("dypc","apply(\"dypc\")");
		addListener("plotc","apply(\"plotc\")");
		addListener("lambdac_color","apply(\"lambdac_color\")");
		addListener("ng","apply(\"ng\")");
		addListener("xg","apply(\"xg\")");
		addListener("dxg","apply(\"dxg\")");
		addListener("gscale","apply(\"gscale\")");
		addListener("nw","apply(\"nw\")");
		addListener("xw1","apply(\"xw1\")");
		addListener("dxw1","apply(\"dxw1\")");
		addListener("xw2","apply(\"xw2\")");
		addListener("dxw2","apply(\"dxw2\")");
		addListener("yw","apply(\"yw\")");
		addListener("dyw","apply(\"dyw\")");
		addListener("amplitude","apply(\"amplitude\")");
		addListener("offset_x1","apply(\"offset_x1\")");
		addListener("offset_x2","apply(\"offset_x2\")");
		addListener("offset_y","apply(\"offset_y\")");
		addListener("nx","apply(\"nx\")");
		addListener("ny","apply(\"ny\")");
		addListener("Intensity","apply(\"Intensity\")");
		addListener("nc","apply(\"nc\")");
		addListener("color_map","apply(\"color_map\")");
		addListener("color_pattern","apply(\"color_pattern\")");
	}

// --------------------------
// Public methods
// --------------------------

	public void read() {
		// Values are read one variable at a time in read(String)
	}

	/**
	 * Copies only the view variable named _name into the model field of the same name. A name that
	 * matches no branch does nothing. Every branch is an independent if, so at most one matches a
	 * given name. Each scalar uses the getter for its field type (getDouble, getInt, getBoolean,
	 * getString or getObject), so these branches must follow the model's field types.
	 */
	public void read(final String _name) {
		if("theta".equals(_name)) {
			_model.theta = getDouble("theta");  
		}
		if("N_slits".equals(_name)) {
			// N_slits and the other int fields go through getInt, so the integer N slider value is
			// stored without a cast here.
			_model.N_slits = getInt("N_slits");  
		}
		if("N_max".equals(_name)) {
			_model.N_max = getInt("N_max");  
		}
		if("d".equals(_name)) {
			_model.d = getDouble("d");  
		}
		if("lambda".equals(_name)) {
			_model.lambda = getDouble("lambda");  
		}
		if("lambda2".equals(_name)) {
			_model.lambda2 = getDouble("lambda2");  
		}
		if("pi".equals(_name)) {
			_model.pi = getDouble("pi");  
		}
		if("a".equals(_name)) {
			_model.a = getDouble("a");  
		}
		if("a_over_d".equals(_name)) {
			_model.a_over_d = getDouble("a_over_d");  
		}
		if("Dlambda".equals(_name)) {
			_model.Dlambda = getDouble("Dlambda");  
		}
		// teta is the one variable read with getString, so the model field must be a String.
		if("teta".equals(_name)) {
			_model.teta = getString("teta");  
		}
		if("y".equals(_name)) {
			_model.y = getDouble("y");  
		}
		if("p_n".equals(_name)) {
			_model.p_n = getInt("p_n");  
		}
		if("xp1".equals(_name)) {
			// Arrays are copied element by element into the model's existing array instead of
			// replacing it, so the model keeps the same array object. Only the shorter length is
			// copied. With a view array of 5 and a model array of 3, indices 0 to 2 are written
			// and the extra two values are dropped. With a view array of 3 and a model array of 5,
			// indices 3 and 4 keep their old model values.
			double[] oldArray = (double[])getValue("xp1").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.xp1.length) n1 = _model.xp1.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.xp1[i1] = oldArray[i1];
			}
		}
		if("yp1".equals(_name)) {
			// yp1 follows the same clamped copy, so a length change on either side never resizes
			// the model array.
			double[] oldArray = (double[])getValue("yp1").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.yp1.length) n1 = _model.yp1.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.yp1[i1] = oldArray[i1];
			}
		}
		if("dxp1".equals(_name)) {
			double[] oldArray = (double[])getValue("dxp1").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.dxp1.length) n1 = _model.dxp1.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.dxp1[i1] = oldArray[i1];
			}
		}
		if("dyp1".equals(_name)) {
			double[] oldArray = (double[])getValue("dyp1").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.dyp1.length) n1 = _model.dyp1.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.dyp1[i1] = oldArray[i1];
			}
		}
		if("dx".equals(_name)) {
			_model.dx = getDouble("dx");  
		}
		if("lambda_color".equals(_name)) {
			// Colour variables are copied as plain Objects with no conversion. The same value
			// feeds the colour properties of the curves, sliders, labels and wave pictures.
			_model.lambda_color = getObject("lambda_color");  
		}
		if("plot1".equals(_name)) {
			// plot1, plot2 and plotc are the flags that the check boxes write and that the three
			// curve sets use for visibility.
			_model.plot1 = getBoolean("plot1");  
		}
		if("yp2".equals(_name)) {
			// yp2 and dyp2 receive the same clamped copy as yp1 and dyp1. Because the second curve
			// reuses xp1 for x, nothing is read into a separate x array for it.
			double[] oldArray = (double[])getValue("yp2").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.yp2.length) n1 = _model.yp2.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.yp2[i1] = oldArray[i1];
			}
		}
		if("dyp2".equals(_name)) {
			double[] oldArray = (double[])getValue("dyp2").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.dyp2.length) n1 = _model.dyp2.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.dyp2[i1] = oldArray[i1];
			}
		}
		if("lambda2_color".equals(_name)) {
			_model.lambda2_color = getObject("lambda2_color");  
		}
		if("plot2".equals(_name)) {
			_model.plot2 = getBoolean("plot2");  
		}
		if("ypc".equals(_name)) {
			// The combined-curve arrays follow the same rule: copy up to the shorter length and
			// leave any remaining model entries untouched.
			double[] oldArray = (double[])getValue("ypc").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.ypc.length) n1 = _model.ypc.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.ypc[i1] = oldArray[i1];
			}
		}
		if("dypc".equals(_name)) {
			double[] oldArray = (double[])getValue("dypc").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.dypc.length) n1 = _model.dypc.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.dypc[i1] = oldArray[i1];
			}
		}
		if("plotc".equals(_name)) {
			_model.plotc = getBoolean("plotc");  
		}
		if("lambdac_color".equals(_name)) {
			_model.lambdac_color = getObject("lambdac_color");  
		}
		if("ng".equals(_name)) {
			// ng is the slit bar count that the slits element uses as its element number; it is
			// read as an int like the other counts.
			_model.ng = getInt("ng");  
		}
		if("xg".equals(_name)) {
			// xg and dxg hold the slit bar start positions and widths and are copied with the same
			// length clamp.
			double[] oldArray = (double[])getValue("xg").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.xg.length) n1 = _model.xg.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.xg[i1] = oldArray[i1];
			}
		}
		if("dxg".equals(_name)) {
			double[] oldArray = (double[])getValue("dxg").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.dxg.length) n1 = _model.dxg.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.dxg[i1] = oldArray[i1];
			}
		}
		if("gscale".equals(_name)) {
			_model.gscale = getDouble("gscale");  
		}
		if("nw".equals(_name)) {
			_model.nw = getInt("nw");  
		}
		if("xw1".equals(_name)) {
			// The wave-picture arrays are copied the same way. xw1 and dxw1 belong to the first
			// wave picture, xw2 and dxw2 to the second, and yw and dyw to both.
			double[] oldArray = (double[])getValue("xw1").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.xw1.length) n1 = _model.xw1.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.xw1[i1] = oldArray[i1];
			}
		}
		if("dxw1".equals(_name)) {
			double[] oldArray = (double[])getValue("dxw1").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.dxw1.length) n1 = _model.dxw1.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.dxw1[i1] = oldArray[i1];
			}
		}
		if("xw2".equals(_name)) {
			double[] oldArray = (double[])getValue("xw2").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.xw2.length) n1 = _model.xw2.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.xw2[i1] = oldArray[i1];
			}
		}
		if("dxw2".equals(_name)) {
			double[] oldArray = (double[])getValue("dxw2").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.dxw2.length) n1 = _model.dxw2.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.dxw2[i1] = oldArray[i1];
			}
		}
		if("yw".equals(_name)) {
			double[] oldArray = (double[])getValue("yw").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.yw.length) n1 = _model.yw.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.yw[i1] = oldArray[i1];
			}
		}
		if("dyw".equals(_name)) {
			double[] oldArray = (double[])getValue("dyw").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.dyw.length) n1 = _model.dyw.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.dyw[i1] = oldArray[i1];
			}
		}
		if("amplitude".equals(_name)) {
			// amplitude and the three offsets are plain doubles. The offsets place the two wave
			// labels.
			_model.amplitude = getDouble("amplitude");  
		}
		if("offset_x1".equals(_name)) {
			_model.offset_x1 = getDouble("offset_x1");  
		}
		if("offset_x2".equals(_name)) {
			_model.offset_x2 = getDouble("offset_x2");  
		}
		if("offset_y".equals(_name)) {
			_model.offset_y = getDouble("offset_y");  
		}
		if("nx".equals(_name)) {
			_model.nx = getInt("nx");  
		}
		if("ny".equals(_name)) {
			_model.ny = getInt("ny");  
		}
		if("Intensity".equals(_name)) {
			// The grid is clamped in both directions, and each row's length is checked separately,
			// so ragged rows are handled. For example, with a 4-by-10 view grid and a 3-by-8 model
			// grid, rows 0 to 2 receive columns 0 to 7, and the fourth view row and columns 8 and
			// 9 are ignored.
			double[][] oldArray = (double[][])getValue("Intensity").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.Intensity.length) n1 = _model.Intensity.length;
			for(int i1 = 0; i1 < n1; i1++){
				int n2 = oldArray[i1].length;
				if(n2 > _model.Intensity[i1].length) n2 = _model.Intensity[i1].length;
				for(int i2 = 0; i2 < n2; i2++){
					_model.Intensity[i1][i2] = oldArray[i1][i2];
				}
			}
		}
		if("nc".equals(_name)) {
			_model.nc = getInt("nc");  
		}
		if("color_map".equals(_name)) {
			// The colour map is an Object array copied with the same length clamp. It feeds the
			// colormode property of the colour strip.
			Object[] oldArray = (Object[])getValue("color_map").getObject();
			int n1 = oldArray.length;
			if(n1 > _model.color_map.length) n1 = _model.color_map.length;
			for(int i1 = 0; i1 < n1; i1++){
				_model.color_map[i1] = oldArray[i1];
			}
		}
		if("color_pattern".equals(_name)) {
			// color_pattern is written by the colour-pattern check box.
			_model.color_pattern = getBoolean("color_pattern");  
		}
	}

	/**
	 * Publishes the model to the view under the same names that read uses. Each variable name
	 * bound in createControl appears here, so a new binding needs a setValue line here as well as
	 * a read branch and a listener.
	 */
	@Override
	public void propagateValues() {
		// The playing and paused flags are published but never read back, because read(String) has
		// no branch for them.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("theta",_model.theta);
		setValue("N_slits",_model.N_slits);
		setValue("N_max",_model.N_max);
		setValue("d",_model.d);
		setValue("lambda",_model.lambda);
		setValue("lambda2",_model.lambda2);
		setValue("pi",_model.pi);
		setValue("a",_model.a);
		setValue("a_over_d",_model.a_over_d);
		setValue("Dlambda",_model.Dlambda);
		setValue("teta",_model.teta);
		setValue("y",_model.y);
		setValue("p_n",_model.p_n);
		setValue("xp1",_model.xp1);
		setValue("yp1",_model.yp1);
		setValue("dxp1",_model.dxp1);
		setValue("dyp1",_model.dyp1);
		setValue("dx",_model.dx);
		setValue("lambda_color",_model.lambda_color);
		setValue("plot1",_model.plot1);
		setValue("yp2",_model.yp2);
		setValue("dyp2",_model.dyp2);
		setValue("lambda2_color",_model.lambda2_color);
		setValue("plot2",_model.plot2);
		setValue("ypc",_model.ypc);
		setValue("dypc",_model.dypc);
		setValue("plotc",_model.plotc);
		setValue("lambdac_color",_model.lambdac_color);
		setValue("ng",_model.ng);
		setValue("xg",_model.xg);
		setValue("dxg",_model.dxg);
		setValue("gscale",_model.gscale);
		setValue("nw",_model.nw);
		setValue("xw1",_model.xw1);
		setValue("dxw1",_model.dxw1);
		setValue("xw2",_model.xw2);
		setValue("dxw2",_model.dxw2);
		setValue("yw",_model.yw);
		setValue("dyw",_model.dyw);
		setValue("amplitude",_model.amplitude);
		setValue("offset_x1",_model.offset_x1);
		setValue("offset_x2",_model.offset_x2);
		setValue("offset_y",_model.offset_y);
		setValue("nx",_model.nx);
		setValue("ny",_model.ny);
		setValue("Intensity",_model.Intensity);
		setValue("nc",_model.nc);
		setValue("color_map",_model.color_map);
		setValue("color_pattern",_model.color_pattern);
	}

	/**
	 * Puts back the literal property values of the elements and then lets the base class finish
	 * its reset. Variable bindings, parents, layouts and actions are not restated. The literals
	 * here duplicate those in the two builder methods, so a literal changed in only one place
	 * makes the window look different after a reset than at startup.
	 */
	@Override
	public void reset() {
		// The title is fetched again through translateString, with the quoted English text as the
		// default when no translation exists.
		getElement("Frame")
			.setProperty("title",_simulation.translateString("View.Frame.title","\"Two Color Multiple Slit Diffraction\""))
			.setProperty("visible","true")
			.setProperty("resizable","true")
			.setProperty("background","BLACK");
		// Restores the fixed world window: 3.2 units wide (from -1.6 to 1.6) and 3.7 units tall
		// (from -0.9 to 2.8), with no margins, no menu and no coordinate readout.
		getElement("DrawingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-1.6")
			.setProperty("maximumX","1.6")
			.setProperty("minimumY","-.9")
			.setProperty("maximumY","2.8")
			.setProperty("square","false")
			.setProperty("xMarginPercentage","0")
			.setProperty("yMarginPercentage","0")
			.setProperty("menu","false")
			.setProperty("showCoordinates","false")
			.setProperty("size",_simulation.translateString("View.DrawingPanel.size","620,300"))
			.setProperty("background","BLACK")
		;
		// The three curve sets keep only their style, stroke and enabled state here. Their data
		// arrays and visibility stay bound to model variables.
		getElement("pattern1")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","1.5")
		;
		getElement("pattern2")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","1.5")
		;
		getElement("combo")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","1.5")
		;
		// The slits bar height is restored as -0.55 with zero vertical extent, which keeps each
		// bar a horizontal line below the x axis.
		getElement("slits")
			.setProperty("y","-.55")
			.setProperty("sizey","0.0")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","200,220,208")
			.setProperty("stroke","2.5")
		;
		// The x axis is restored to start at -1.6 with length 3.2, so it spans the panel's full x
		// range.
		getElement("xaxis")
			.setProperty("x","-1.6")
			.setProperty("y","0")
			.setProperty("sizex","3.2")
			.setProperty("sizey","0")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","LIGHTGRAY")
			.setProperty("stroke","1.25")
		;
		// The y axis is restored to run from -0.05 up to 2.15, just short of the colour strip that
		// starts at 2.2.
		getElement("yaxis")
			.setProperty("x","0")
			.setProperty("y","-.05")
			.setProperty("sizex","0")
			.setProperty("sizey","2.2")
			.setProperty("visible","true")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","LIGHTGRAY")
			.setProperty("stroke","1.25")
		;
		getElement("I_label")
			.setProperty("x",".025")
			.setProperty("y","2.1")
			.setProperty("enabled","true")
			.setProperty("text",_simulation.translateString("View.I_label.text","\"I\""))
			.setProperty("elementposition","NORTH_WEST")
			.setProperty("color","LIGHTGRAY")
			.setProperty("font","Monospaced,PLAIN,12")
		;
		getElement("angle_label")
			.setProperty("x","0.0")
			.setProperty("y","-0.15")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.angle_label.text","$\\theta$"))
			.setProperty("elementposition","NORTH")
			.setProperty("color","LIGHTGRAY")
			.setProperty("font","Arial,PLAIN,12")
		;
		getElement("waver1")
			.setProperty("visible","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
		;
		getElement("waver2")
			.setProperty("visible","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
		;
		getElement("waver1_label")
			.setProperty("visible","false")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.waver1_label.text","$\\lamda$1"))
			.setProperty("elementposition","EAST")
			.setProperty("font","Arial,PLAIN,12")
		;
		getElement("waver2_label")
			.setProperty("visible","false")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.waver2_label.text","$\\lamda$2"))
			.setProperty("elementposition","EAST")
			.setProperty("font","Arial,PLAIN,12")
		;
		// Only the fixed z range, y band and colours are restored. The x limits are omitted
		// because they come from model methods.
		getElement("diffraction_pattern")
			.setProperty("autoscaleZ","false")
			.setProperty("minimumZ","0.0000")
			.setProperty("maximumZ",".9999")
			.setProperty("minimumY","2.2")
			.setProperty("maximumY","2.8")
			.setProperty("plotType","INTERPOLATED")
			.setProperty("showLegend","false")
			.setProperty("floorcolor","BLACK")
			.setProperty("ceilingcolor","BLACK")
			.setProperty("showgrid","false")
		;
		getElement("controls")
			.setProperty("background","LIGHTGRAY")
		;
		getElement("wave_controls")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","ROUNDED_LINE")
			.setProperty("borderColor","DARKGRAY")
			.setProperty("background","BLACK")
			.setProperty("foreground","WHITE")
		;
		getElement("l1")
		;
		getElement("L1_LABELS")
		;
		getElement("l1_label")
			.setProperty("text",_simulation.translateString("View.l1_label.text","\"$   $$\\lamda$ 1   (.4 to .7 $\\mu$m)     \""))
		;
		getElement("LAMBDA1_DISPLAY")
			.setProperty("format",_simulation.translateString("View.LAMBDA1_DISPLAY.format","0.000 $\\mu$m"))
			.setProperty("editable","false")
		;
		// The first slider's range of 0.4 to 0.7 matches its label text, and 0.42 is restored as
		// its value.
		getElement("lmbda")
			.setProperty("value","0.42")
			.setProperty("minimum",".4")
			.setProperty("maximum",".7")
		;
		getElement("l2")
		;
		getElement("L2_LABELS")
		;
		getElement("l2_label")
			.setProperty("text",_simulation.translateString("View.l2_label.text","\"$   $$\\lamda$ 2   (.4 to .7 $\\mu$m)     \""))
		;
		getElement("LAMBDA2_DISPLAY")
			.setProperty("format",_simulation.translateString("View.LAMBDA2_DISPLAY.format","0.000 $\\mu$m"))
			.setProperty("editable","false")
		;
		getElement("dlambda_label")
			.setProperty("text",_simulation.translateString("View.dlambda_label.text","\"$   \\Delta$$\\lamda$ : \""))
			.setProperty("alignment","RIGHT")
		;
		getElement("Dlambda_display")
			.setProperty("format",_simulation.translateString("View.Dlambda_display.format","0.000 $\\mu$m"))
			.setProperty("editable","false")
		;
		// The second slider keeps the same range, with 0.5 as its restored value.
		getElement("lmda2")
			.setProperty("value","0.5")
			.setProperty("minimum",".4")
			.setProperty("maximum",".7")
		;
		getElement("Aperture_controls")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","ROUNDED_TITLED")
			.setProperty("borderTitle",_simulation.translateString("View.Aperture_controls.borderTitle","\"Aperture\""))
			.setProperty("background","LIGHTGRAY")
		;
		getElement("d2")
		;
		getElement("D_LABELS")
		;
		getElement("d_label")
			.setProperty("text",_simulation.translateString("View.d_label.text","\" d   (.5 - 3.5 $\\mu$m)   \""))
		;
		getElement("DVAL")
			.setProperty("format",_simulation.translateString("View.DVAL.format","\"0.00 $\\mu$m\""))
			.setProperty("editable","false")
		;
		// The slit spacing slider covers 0.5 to 3.5 with 20 ticks, matching the d label.
		getElement("d")
			.setProperty("minimum",".5")
			.setProperty("maximum","3.5")
			.setProperty("ticks","20")
			.setProperty("font","Monospaced,PLAIN,12")
		;
		getElement("a")
		;
		getElement("A_LABELS")
		;
		getElement("a_label")
			.setProperty("text",_simulation.translateString("View.a_label.text","\" $a$   (.05 - 1.55 $\\mu$m) \""))
		;
		getElement("AVAL")
			.setProperty("format",_simulation.translateString("View.AVAL.format","\"0.00 $\\mu$m\""))
			.setProperty("editable","false")
		;
		// The aperture slider covers 0.05 to 1.55 with 20 ticks.
		getElement("a22")
			.setProperty("minimum","0.05")
			.setProperty("maximum","1.55")
			.setProperty("ticks","20")
		;
		getElement("n")
		;
		getElement("N_LABELS")
		;
		getElement("N_Label")
			.setProperty("text",_simulation.translateString("View.N_Label.text","\" N (1-25)   \""))
		;
		getElement("NVAL")
			.setProperty("format",_simulation.translateString("View.NVAL.format","\"0\""))
			.setProperty("editable","false")
		;
		// The N slider covers 1 to 24 with 24 ticks, and closest is restored so the slider settles
		// on tick marks.
		getElement("N")
			.setProperty("value","2")
			.setProperty("minimum","1")
			.setProperty("maximum","24")
			.setProperty("ticks","24")
			.setProperty("closest","true")
		;
		getElement("screen_options")
		;
		getElement("screen_control")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","ROUNDED_TITLED")
			.setProperty("borderTitle",_simulation.translateString("View.screen_control.borderTitle","\"Screen Distance\""))
			.setProperty("background","LIGHTGRAY")
		;
		getElement("L_Label2")
			.setProperty("text",_simulation.translateString("View.L_Label2.text","\" L   (1.0 - 3.0 $m) \""))
		;
		getElement("L_Value")
			.setProperty("format",_simulation.translateString("View.L_Value.format","\"0.00 $m\""))
		;
		// The screen distance slider covers 1.0 to 3.0, and 1.5 is restored as its value.
		getElement("L")
			.setProperty("value","1.5")
			.setProperty("minimum","1.0")
			.setProperty("maximum","3.0")
		;
		getElement("Plot_controls")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","ROUNDED_TITLED")
			.setProperty("borderTitle",_simulation.translateString("View.Plot_controls.borderTitle","\"Plot Intensity Options\""))
		;
		// The default check states are restored: the I1, I2 and colour-pattern boxes are selected
		// and I1+I2 is not.
		getElement("plot_l1")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.plot_l1.text","\"I1\""))
			.setProperty("font","Monospaced,BOLD,12")
		;
		getElement("separator")
			.setProperty("orientation","VERTICAL")
			.setProperty("size",_simulation.translateString("View.separator.size","\"5,0\""))
			.setProperty("background","LIGHTGRAY")
			.setProperty("foreground","LIGHTGRAY")
		;
		getElement("plot_l2")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.plot_l2.text","\"I2\""))
			.setProperty("font","Monospaced,BOLD,12")
		;
		getElement("separator2")
			.setProperty("orientation","VERTICAL")
			.setProperty("size",_simulation.translateString("View.separator2.size","\"5,0\""))
			.setProperty("background","LIGHTGRAY")
			.setProperty("foreground","LIGHTGRAY")
		;
		getElement("plot_c")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.plot_c.text","\"I1+I2\""))
			.setProperty("font","Monospaced,BOLD,12")
		;
		getElement("separator3")
			.setProperty("orientation","VERTICAL")
			.setProperty("size",_simulation.translateString("View.separator3.size","\"5,0\""))
			.setProperty("background","LIGHTGRAY")
			.setProperty("foreground","LIGHTGRAY")
		;
		getElement("plot_c2")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.plot_c2.text","\"color pattern\""))
			.setProperty("font","Monospaced,BOLD,12")
		;
		// Called last, so the base class resets after the literal properties are back in place.
		super.reset();
	}

// --------------------------
// Private methods
// --------------------------

	// Create the visual elements with the Easy Java Simulations control
	private void createControl() {
		// A hidden 100-by-100 frame that is added before the visible window and given no children
		// here.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Main window with a border layout: the drawing panel sits north and the controls south.
		// Closing it runs the model's _onExit action through the _model target.
		Frame = (Component) addElement(new ControlFrame(),"Frame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Frame.title","\"Two Color Multiple Slit Diffraction\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","-1653,103")
			.setProperty("size",_simulation.translateString("View.Frame.size","\"765,530\""))
			.setProperty("resizable","true")
			.setProperty("background","BLACK")
			.getObject();
		// Every drawable below names this panel as its parent. In this sequence each parent is
		// added before its children.
		DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Frame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-1.6")
			.setProperty("maximumX","1.6")
			.setProperty("minimumY","-.9")
			.setProperty("maximumY","2.8")
			.setProperty("square","false")
			.setProperty("xMarginPercentage","0")
			.setProperty("yMarginPercentage","0")
			.setProperty("menu","false")
			.setProperty("showCoordinates","false")
			.setProperty("size",_simulation.translateString("View.DrawingPanel.size","620,300"))
			.setProperty("background","BLACK")
			.getObject();
		// Draws p_n segments. Segment i starts at (xp1[i], yp1[i]) and extends by (dxp1[i],
		// dyp1[i]); plot1 controls visibility and lambda_color the colour.
		pattern1 = (ElementSet) addElement(new ControlArrowSet(),"pattern1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("elementnumber","p_n")
			.setProperty("x","xp1")
			.setProperty("y","yp1")
			.setProperty("sizex","dxp1")
			.setProperty("sizey","dyp1")
			.setProperty("visible","plot1")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","lambda_color")
			.setProperty("stroke","1.5")
			.getObject();
		// Uses the same x arrays as pattern1, so both curves share sample positions and differ
		// only in yp2 and dyp2.
		pattern2 = (ElementSet) addElement(new ControlArrowSet(),"pattern2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("elementnumber","p_n")
			.setProperty("x","xp1")
			.setProperty("y","yp2")
			.setProperty("sizex","dxp1")
			.setProperty("sizey","dyp2")
			.setProperty("visible","plot2")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","lambda2_color")
			.setProperty("stroke","1.5")
			.getObject();
		// Also uses xp1 and dxp1. Its heights come from ypc and dypc, and plotc controls
		// visibility.
		combo = (ElementSet) addElement(new ControlArrowSet(),"combo")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("elementnumber","p_n")
			.setProperty("x","xp1")
			.setProperty("y","ypc")
			.setProperty("sizex","dxp1")
			.setProperty("sizey","dypc")
			.setProperty("visible","plotc")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","lambdac_color")
			.setProperty("stroke","1.5")
			.getObject();
		// Draws ng bars at the fixed height -0.55 with zero vertical extent. Bar i runs from xg[i]
		// to xg[i] + dxg[i], below the x axis at 0.
		slits = (ElementSet) addElement(new ControlArrowSet(),"slits")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("elementnumber","ng")
			.setProperty("x","xg")
			.setProperty("y","-.55")
			.setProperty("sizex","dxg")
			.setProperty("sizey","0.0")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","200,220,208")
			.setProperty("stroke","2.5")
			.getObject();
		// Starts at -1.6 with length 3.2, so it ends at 1.6 and covers exactly the panel's x
		// range.
		xaxis = (InteractiveArrow) addElement(new ControlArrow(),"xaxis")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","-1.6")
			.setProperty("y","0")
			.setProperty("sizex","3.2")
			.setProperty("sizey","0")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","LIGHTGRAY")
			.setProperty("stroke","1.25")
			.getObject();
		yaxis = (InteractiveArrow) addElement(new ControlArrow(),"yaxis")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","0")
			.setProperty("y","-.05")
			.setProperty("sizex","0")
			.setProperty("sizey","2.2")
			.setProperty("visible","true")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","LIGHTGRAY")
			.setProperty("stroke","1.25")
			.getObject();
		I_label = (InteractiveText) addElement(new ControlText(),"I_label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x",".025")
			.setProperty("y","2.1")
			.setProperty("enabled","true")
			.setProperty("text",_simulation.translateString("View.I_label.text","\"I\""))
			.setProperty("elementposition","NORTH_WEST")
			.setProperty("color","LIGHTGRAY")
			.setProperty("font","Monospaced,PLAIN,12")
			.getObject();
		// Placed just under the origin, below the x axis and above the slit bars at -0.55.
		angle_label = (InteractiveText) addElement(new ControlText(),"angle_label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","0.0")
			.setProperty("y","-0.15")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.angle_label.text","$\\theta$"))
			.setProperty("elementposition","NORTH")
			.setProperty("color","LIGHTGRAY")
			.setProperty("font","Arial,PLAIN,12")
			.getObject();
		// The visible property is the literal false, not a variable, so this code never shows
		// either wave picture. Both pictures draw nw segments from the shared yw and dyw arrays.
		waver1 = (ElementSet) addElement(new ControlArrowSet(),"waver1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("elementnumber","nw")
			.setProperty("x","xw1")
			.setProperty("y","yw")
			.setProperty("sizex","dxw1")
			.setProperty("sizey","dyw")
			.setProperty("visible","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","lambda_color")
			.getObject();
		waver2 = (ElementSet) addElement(new ControlArrowSet(),"waver2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("elementnumber","nw")
			.setProperty("x","xw2")
			.setProperty("y","yw")
			.setProperty("sizex","dxw2")
			.setProperty("sizey","dyw")
			.setProperty("visible","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","lambda2_color")
			.setProperty("secondaryColor","lambda2_color")
			.getObject();
		// The labels' positions come from offset_x1, offset_x2 and offset_y, but like the wave
		// pictures they are set hidden by a literal.
		waver1_label = (InteractiveText) addElement(new ControlText(),"waver1_label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","offset_x1")
			.setProperty("y","offset_y")
			.setProperty("visible","false")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.waver1_label.text","$\\lamda$1"))
			.setProperty("elementposition","EAST")
			.setProperty("color","lambda_color")
			.setProperty("font","Arial,PLAIN,12")
			.getObject();
		waver2_label = (InteractiveText) addElement(new ControlText(),"waver2_label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","offset_x2")
			.setProperty("y","offset_y")
			.setProperty("visible","false")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.waver2_label.text","$\\lamda$2"))
			.setProperty("elementposition","EAST")
			.setProperty("color","lambda2_color")
			.setProperty("font","Arial,PLAIN,12")
			.getObject();
		// Colours the Intensity grid in the band from y 2.2 to 2.8, above the curves. The x limits
		// come from two model methods evaluated through the percent-delimited expressions. The z
		// range is fixed at 0 to 0.9999 with autoscale off; values below or above it use the floor
		// and ceiling colours, which are both black. nc sets the number of levels and color_map
		// the colour mode.
		diffraction_pattern = (Plot2DWrapper) addElement(new ControlScalarField(),"diffraction_pattern")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("z","Intensity")
			.setProperty("autoscaleZ","false")
			.setProperty("minimumZ","0.0000")
			.setProperty("maximumZ",".9999")
			.setProperty("minimumX","%_model._method_for_diffraction_pattern_minimumX()%")
			.setProperty("maximumX","%_model._method_for_diffraction_pattern_maximumX()%")
			.setProperty("minimumY","2.2")
			.setProperty("maximumY","2.8")
			.setProperty("plotType","INTERPOLATED")
			.setProperty("showLegend","false")
			.setProperty("levels","nc")
			.setProperty("colormode","color_map")
			.setProperty("floorcolor","BLACK")
			.setProperty("ceilingcolor","BLACK")
			.setProperty("showgrid","false")
			.getObject();
		// Stacks the three control rows vertically in the window's south area.
		controls = (JPanel) addElement(new ControlPanel(),"controls")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Frame")
			.setProperty("layout","VBOX")
			.setProperty("background","LIGHTGRAY")
			.getObject();
		// A grid of one row and two columns, with one column per wavelength.
		wave_controls = (JPanel) addElement(new ControlPanel(),"wave_controls")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","controls")
			.setProperty("layout","GRID:1,2,0,0")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","ROUNDED_LINE")
			.setProperty("borderColor","DARKGRAY")
			.setProperty("background","BLACK")
			.setProperty("foreground","WHITE")
			.getObject();
		l1 = (JPanel) addElement(new ControlPanel(),"l1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","wave_controls")
			.setProperty("layout","VBOX")
			.getObject();
		L1_LABELS = (JPanel) addElement(new ControlPanel(),"L1_LABELS")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","l1")
			.setProperty("layout","border")
			.getObject();
		l1_label = (JLabel) addElement(new ControlLabel(),"l1_label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","L1_LABELS")
			.setProperty("text",_simulation.translateString("View.l1_label.text","\"$   $$\\lamda$ 1   (.4 to .7 $\\mu$m)     \""))
			.setProperty("foreground","lambda_color")
			.getObject();
		// A read-only number field bound to lambda, so the slider below is the only control here
		// that changes that value.
		LAMBDA1_DISPLAY = (JTextField) addElement(new ControlNumberField(),"LAMBDA1_DISPLAY")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","L1_LABELS")
			.setProperty("variable","lambda")
			.setProperty("format",_simulation.translateString("View.LAMBDA1_DISPLAY.format","0.000 $\\mu$m"))
			.setProperty("editable","false")
			.getObject();
		// While the slider is dragged, it writes lambda and calls the model's drag method for this
		// slider.
		lmbda = (JSliderDouble) addElement(new ControlSlider(),"lmbda")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","l1")
			.setProperty("variable","lambda")
			.setProperty("value","0.42")
			.setProperty("minimum",".4")
			.setProperty("maximum",".7")
			.setProperty("dragaction","_model._method_for_lmbda_dragaction()")
			.setProperty("background","lambda_color")
			.setProperty("foreground","lambda_color")
			.getObject();
		l2 = (JPanel) addElement(new ControlPanel(),"l2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","wave_controls")
			.setProperty("layout","VBOX")
			.getObject();
		// Holds the second wavelength's label, its value and the wavelength-difference readout
		// side by side.
		L2_LABELS = (JPanel) addElement(new ControlPanel(),"L2_LABELS")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","l2")
			.setProperty("layout","HBOX")
			.getObject();
		l2_label = (JLabel) addElement(new ControlLabel(),"l2_label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","L2_LABELS")
			.setProperty("text",_simulation.translateString("View.l2_label.text","\"$   $$\\lamda$ 2   (.4 to .7 $\\mu$m)     \""))
			.setProperty("foreground","lambda2_color")
			.getObject();
		LAMBDA2_DISPLAY = (JTextField) addElement(new ControlNumberField(),"LAMBDA2_DISPLAY")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","L2_LABELS")
			.setProperty("variable","lambda2")
			.setProperty("format",_simulation.translateString("View.LAMBDA2_DISPLAY.format","0.000 $\\mu$m"))
			.setProperty("editable","false")
			.getObject();
		dlambda_label = (JLabel) addElement(new ControlLabel(),"dlambda_label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","L2_LABELS")
			.setProperty("text",_simulation.translateString("View.dlambda_label.text","\"$   \\Delta$$\\lamda$ : \""))
			.setProperty("alignment","RIGHT")
			.getObject();
		// A read-only field bound to Dlambda. Nothing in this view writes Dlambda through a
		// control, so it only shows the model's value.
		Dlambda_display = (JTextField) addElement(new ControlParsedNumberField(),"Dlambda_display")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","L2_LABELS")
			.setProperty("variable","Dlambda")
			.setProperty("format",_simulation.translateString("View.Dlambda_display.format","0.000 $\\mu$m"))
			.setProperty("editable","false")
			.getObject();
		// While dragged, this slider writes lambda2 and calls its own model drag method.
		lmda2 = (JSliderDouble) addElement(new ControlSlider(),"lmda2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","l2")
			.setProperty("variable","lambda2")
			.setProperty("value","0.5")
			.setProperty("minimum",".4")
			.setProperty("maximum",".7")
			.setProperty("dragaction","_model._method_for_lmda2_dragaction()")
			.setProperty("background","lambda2_color")
			.setProperty("foreground","lambda2_color")
			.getObject();
		// A grid of one row and three columns holding the d, a and N groups.
		Aperture_controls = (JPanel) addElement(new ControlPanel(),"Aperture_controls")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","controls")
			.setProperty("layout","GRID:1,3,0,0")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","ROUNDED_TITLED")
			.setProperty("borderTitle",_simulation.translateString("View.Aperture_controls.borderTitle","\"Aperture\""))
			.setProperty("background","LIGHTGRAY")
			.getObject();
		d2 = (JPanel) addElement(new ControlPanel(),"d2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Aperture_controls")
			.setProperty("layout","VBOX")
			.getObject();
		D_LABELS = (JPanel) addElement(new ControlPanel(),"D_LABELS")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","d2")
			.setProperty("layout","border")
			.getObject();
		d_label = (JLabel) addElement(new ControlLabel(),"d_label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","D_LABELS")
			.setProperty("text",_simulation.translateString("View.d_label.text","\" d   (.5 - 3.5 $\\mu$m)   \""))
			.getObject();
		DVAL = (JTextField) addElement(new ControlNumberField(),"DVAL")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","D_LABELS")
			.setProperty("variable","d")
			.setProperty("format",_simulation.translateString("View.DVAL.format","\"0.00 $\\mu$m\""))
			.setProperty("editable","false")
			.getObject();
		// While dragged, this slider writes d and calls the model's drag method for d.
		d = (JSliderDouble) addElement(new ControlSlider(),"d")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","d2")
			.setProperty("variable","d")
			.setProperty("minimum",".5")
			.setProperty("maximum","3.5")
			.setProperty("ticks","20")
			.setProperty("dragaction","_model._method_for_d_dragaction()")
			.setProperty("font","Monospaced,PLAIN,12")
			.getObject();
		a = (JPanel) addElement(new ControlPanel(),"a")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Aperture_controls")
			.setProperty("layout","VBOX")
			.getObject();
		A_LABELS = (JPanel) addElement(new ControlPanel(),"A_LABELS")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","a")
			.setProperty("layout","border")
			.getObject();
		a_label = (JLabel) addElement(new ControlLabel(),"a_label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","A_LABELS")
			.setProperty("text",_simulation.translateString("View.a_label.text","\" $a$   (.05 - 1.55 $\\mu$m) \""))
			.getObject();
		AVAL = (JTextField) addElement(new ControlNumberField(),"AVAL")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","A_LABELS")
			.setProperty("variable","a")
			.setProperty("format",_simulation.translateString("View.AVAL.format","\"0.00 $\\mu$m\""))
			.setProperty("editable","false")
			.getObject();
		// While dragged, this slider writes a and calls the model's drag method for a22.
		a22 = (JSliderDouble) addElement(new ControlSlider(),"a22")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","a")
			.setProperty("variable","a")
			.setProperty("minimum","0.05")
			.setProperty("maximum","1.55")
			.setProperty("ticks","20")
			.setProperty("dragaction","_model._method_for_a22_dragaction()")
			.getObject();
		n = (JPanel) addElement(new ControlPanel(),"n")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Aperture_controls")
			.setProperty("layout","VBOX")
			.getObject();
		N_LABELS = (JPanel) addElement(new ControlPanel(),"N_LABELS")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","n")
			.setProperty("layout","border")
			.getObject();
		N_Label = (JLabel) addElement(new ControlLabel(),"N_Label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","N_LABELS")
			.setProperty("text",_simulation.translateString("View.N_Label.text","\" N (1-25)   \""))
			.getObject();
		NVAL = (JTextField) addElement(new ControlNumberField(),"NVAL")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","N_LABELS")
			.setProperty("variable","N_slits")
			.setProperty("format",_simulation.translateString("View.NVAL.format","\"0\""))
			.setProperty("editable","false")
			.getObject();
		// Writes N_slits. With closest set, the knob settles on a tick mark, and dragging calls
		// the model's N drag method.
		N = (JSliderDouble) addElement(new ControlSlider(),"N")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","n")
			.setProperty("variable","N_slits")
			.setProperty("value","2")
			.setProperty("minimum","1")
			.setProperty("maximum","24")
			.setProperty("ticks","24")
			.setProperty("closest","true")
			.setProperty("dragaction","_model._method_for_N_dragaction()")
			.getObject();
		// Grid layout with one row and zero columns, so the row is divided among its children: the
		// screen-distance panel and the plot options.
		screen_options = (JPanel) addElement(new ControlPanel(),"screen_options")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","controls")
			.setProperty("layout","GRID:1,0,0,0")
			.getObject();
		screen_control = (JPanel) addElement(new ControlPanel(),"screen_control")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","screen_options")
			.setProperty("layout","border")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","ROUNDED_TITLED")
			.setProperty("borderTitle",_simulation.translateString("View.screen_control.borderTitle","\"Screen Distance\""))
			.setProperty("background","LIGHTGRAY")
			.getObject();
		L_Label2 = (JLabel) addElement(new ControlLabel(),"L_Label2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","screen_control")
			.setProperty("text",_simulation.translateString("View.L_Label2.text","\" L   (1.0 - 3.0 $m) \""))
			.getObject();
		// The remaining elements are built in createControl50. They name screen_control and
		// screen_options, which are added above, as parents, so this call must stay after them.
		createControl50();
	}

	// Create visible elements with the Easy Java Simulations control (2/2)
	private void createControl50() {
		// An editable field bound to y. Its action calls the same model method as the L slider's
		// drag action, so typing a distance and dragging the slider take the same path.
		L_Value = (JTextField) addElement(new ControlParsedNumberField(),"L_Value")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","screen_control")
			.setProperty("variable","y")
			.setProperty("format",_simulation.translateString("View.L_Value.format","\"0.00 $m\""))
			.setProperty("action","_model._method_for_L_dragaction()")
			.getObject();
		// While dragged, this slider writes y and calls the model's L drag method. Its value
		// starts at 1.5 within the range 1.0 to 3.0.
		L = (JSliderDouble) addElement(new ControlSlider(),"L")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","screen_control")
			.setProperty("variable","y")
			.setProperty("value","1.5")
			.setProperty("minimum","1.0")
			.setProperty("maximum","3.0")
			.setProperty("dragaction","_model._method_for_L_dragaction()")
			.getObject();
		Plot_controls = (JPanel) addElement(new ControlPanel(),"Plot_controls")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","screen_options")
			.setProperty("layout","HBOX")
			.setProperty("border","2,2,2,2")
			.setProperty("borderType","ROUNDED_TITLED")
			.setProperty("borderTitle",_simulation.translateString("View.Plot_controls.borderTitle","\"Plot Intensity Options\""))
			.getObject();
		// Writes plot1, which is the visibility binding of pattern1.
		plot_l1 = (JCheckBox) addElement(new ControlCheckBox(),"plot_l1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Plot_controls")
			.setProperty("variable","plot1")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.plot_l1.text","\"I1\""))
			.setProperty("font","Monospaced,BOLD,12")
			.getObject();
		// A vertical separator 5 pixels wide that only spaces the check boxes apart.
		separator = (JSeparator) addElement(new ControlSeparator(),"separator")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Plot_controls")
			.setProperty("orientation","VERTICAL")
			.setProperty("size",_simulation.translateString("View.separator.size","\"5,0\""))
			.setProperty("background","LIGHTGRAY")
			.setProperty("foreground","LIGHTGRAY")
			.getObject();
		// Writes plot2, which controls whether pattern2 is shown.
		plot_l2 = (JCheckBox) addElement(new ControlCheckBox(),"plot_l2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Plot_controls")
			.setProperty("variable","plot2")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.plot_l2.text","\"I2\""))
			.setProperty("font","Monospaced,BOLD,12")
			.getObject();
		separator2 = (JSeparator) addElement(new ControlSeparator(),"separator2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Plot_controls")
			.setProperty("orientation","VERTICAL")
			.setProperty("size",_simulation.translateString("View.separator2.size","\"5,0\""))
			.setProperty("background","LIGHTGRAY")
			.setProperty("foreground","LIGHTGRAY")
			.getObject();
		// Writes plotc, which controls whether the combined curve is shown. Unlike the other three
		// boxes, it starts unselected.
		plot_c = (JCheckBox) addElement(new ControlCheckBox(),"plot_c")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Plot_controls")
			.setProperty("variable","plotc")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.plot_c.text","\"I1+I2\""))
			.setProperty("font","Monospaced,BOLD,12")
			.getObject();
		separator3 = (JSeparator) addElement(new ControlSeparator(),"separator3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Plot_controls")
			.setProperty("orientation","VERTICAL")
			.setProperty("size",_simulation.translateString("View.separator3.size","\"5,0\""))
			.setProperty("background","LIGHTGRAY")
			.setProperty("foreground","LIGHTGRAY")
			.getObject();
		// Writes color_pattern, which read(String) copies into the model.
		plot_c2 = (JCheckBox) addElement(new ControlCheckBox(),"plot_c2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Plot_controls")
			.setProperty("variable","color_pattern")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.plot_c2.text","\"color pattern\""))
			.setProperty("font","Monospaced,BOLD,12")
			.getObject();
	}

} // end of class
