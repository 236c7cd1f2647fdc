/*
 * Connects a diffraction model to its view in the EJS Simulation framework and supplies translated
 * text for the view's elements. The constructor links model, simulation and view to each other,
 * sets the frame rate and steps per display, then resets. getWindowsList and getMainWindow both
 * report the one window named "Frame". setViewLocale pushes translated titles, labels, sizes and
 * number formats into named view elements, then defers to the superclass.
 */
package users.ntnu.fkh.TwoColorMultipleSlitDiffraction_taha_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class TwoColorMultipleSlitDiffraction_tahaSimulation extends Simulation {

  public TwoColorMultipleSlitDiffraction_tahaSimulation(TwoColorMultipleSlitDiffraction_taha _model, String _name, Frame _frame, URL _codebase, boolean _isStandAlone) {
    // The translator and video helpers are assigned first, so they exist before the view is built
    // and before reset runs.
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Reading a system property can throw a SecurityException under a restrictive security
    // manager, as in applets; the catch then treats the run as not under EJS.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model gets its back-reference to this simulation before the view is constructed.
    _model._simulation = this;
    // One expression stores the new view in the model's _view field and registers it with the
    // simulation.
    setView(_model._view = new TwoColorMultipleSlitDiffraction_tahaView(this, _name, _frame));
    // The window name passed here must match the "Frame" name reported by getWindowsList and
    // getMainWindow.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "Frame");
    setFPS(25);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches reset and turn autoplay off, so the simulation never starts on its own. Only
    // the order differs: stand-alone turns autoplay off before reset, embedded turns it off after.
    if (_isStandAlone) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // Registers an HTML description page by resource path, with a display size of 558 by 339.
    addDescriptionPage("Multiple Slit Diffraction", "users/ntnu/fkh/taha/TwoColorMultipleSlitDiffraction.html", 558, 339);
  }

  /**
   * The list holds exactly one entry, matching the single window captured for applets in the
   * constructor.
   */
  @Override
  public List<String> getWindowsList() {
    List<String> _windows = new ArrayList<String>();
    _windows.add("Frame");
    return _windows;
  }

  @Override
  public String getMainWindow() { return "Frame"; }

  @Override
  protected void setViewLocale() {
    // Each translateString call passes a key such as View.Frame.title together with the default
    // text for that property.
    View VIEW = getView();
    // setProperty returns the element, which lets title and size be chained on the same element.
    VIEW.getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Two Color Multiple Slit Diffraction\"")) // NON-NLS
        .setProperty("size",translateString("View.Frame.size","\"765,530\"")); // NON-NLS
    VIEW.getElement("DrawingPanel").setProperty("size",translateString("View.DrawingPanel.size","620,300")); // NON-NLS
    // getElement calls whose result is discarded set no property; only the lines that go on to
    // call setProperty change the view.
    VIEW.getElement("pattern1");
    VIEW.getElement("pattern2");
    VIEW.getElement("combo");
    VIEW.getElement("slits");
    VIEW.getElement("xaxis");
    VIEW.getElement("yaxis");
    VIEW.getElement("I_label").setProperty("text",translateString("View.I_label.text","\"I\"")); // NON-NLS
    // Text between dollar signs, such as $\\theta$ or $\\mu$m, is symbol markup kept as written in
    // the default strings.
    VIEW.getElement("angle_label").setProperty("text",translateString("View.angle_label.text","$\\theta$")); // NON-NLS
    VIEW.getElement("waver1");
    VIEW.getElement("waver2");
    VIEW.getElement("waver1_label").setProperty("text",translateString("View.waver1_label.text","$\\lamda$1")); // NON-NLS
    VIEW.getElement("waver2_label").setProperty("text",translateString("View.waver2_label.text","$\\lamda$2")); // NON-NLS
    VIEW.getElement("diffraction_pattern");
    VIEW.getElement("controls");
    VIEW.getElement("wave_controls");
    VIEW.getElement("l1");
    VIEW.getElement("L1_LABELS");
    VIEW.getElement("l1_label").setProperty("text",translateString("View.l1_label.text","\"$   $$\\lamda$ 1   (.4 to .7 $\\mu$m)     \"")); // NON-NLS
    // Format patterns like 0.000 control how many decimals the wavelength readouts show, with the
    // unit appended.
    VIEW.getElement("LAMBDA1_DISPLAY").setProperty("format",translateString("View.LAMBDA1_DISPLAY.format","0.000 $\\mu$m")); // NON-NLS
    VIEW.getElement("lmbda");
    VIEW.getElement("l2");
    VIEW.getElement("L2_LABELS");
    VIEW.getElement("l2_label").setProperty("text",translateString("View.l2_label.text","\"$   $$\\lamda$ 2   (.4 to .7 $\\mu$m)     \"")); // NON-NLS
    VIEW.getElement("LAMBDA2_DISPLAY").setProperty("format",translateString("View.LAMBDA2_DISPLAY.format","0.000 $\\mu$m")); // NON-NLS
    VIEW.getElement("dlambda_label").setProperty("text",translateString("View.dlambda_label.text","\"$   \\Delta$$\\lamda$ : \"")); // NON-NLS
    VIEW.getElement("Dlambda_display").setProperty("format",translateString("View.Dlambda_display.format","0.000 $\\mu$m")); // NON-NLS
    VIEW.getElement("lmda2");
    VIEW.getElement("Aperture_controls").setProperty("borderTitle",translateString("View.Aperture_controls.borderTitle","\"Aperture\"")); // NON-NLS
    VIEW.getElement("d2");
    VIEW.getElement("D_LABELS");
    VIEW.getElement("d_label").setProperty("text",translateString("View.d_label.text","\" d   (.5 - 3.5 $\\mu$m)   \"")); // NON-NLS
    VIEW.getElement("DVAL").setProperty("format",translateString("View.DVAL.format","\"0.00 $\\mu$m\"")); // NON-NLS
    VIEW.getElement("d");
    VIEW.getElement("a");
    VIEW.getElement("A_LABELS");
    VIEW.getElement("a_label").setProperty("text",translateString("View.a_label.text","\" $a$   (.05 - 1.55 $\\mu$m) \"")); // NON-NLS
    VIEW.getElement("AVAL").setProperty("format",translateString("View.AVAL.format","\"0.00 $\\mu$m\"")); // NON-NLS
    VIEW.getElement("a22");
    VIEW.getElement("n");
    VIEW.getElement("N_LABELS");
    VIEW.getElement("N_Label").setProperty("text",translateString("View.N_Label.text","\" N (1-25)   \"")); // NON-NLS
    VIEW.getElement("NVAL").setProperty("format",translateString("View.NVAL.format","\"0\"")); // NON-NLS
    VIEW.getElement("N");
    VIEW.getElement("screen_options");
    VIEW.getElement("screen_control").setProperty("borderTitle",translateString("View.screen_control.borderTitle","\"Screen Distance\"")); // NON-NLS
    VIEW.getElement("L_Label2").setProperty("text",translateString("View.L_Label2.text","\" L   (1.0 - 3.0 $m) \"")); // NON-NLS
    VIEW.getElement("L_Value").setProperty("format",translateString("View.L_Value.format","\"0.00 $m\"")); // NON-NLS
    VIEW.getElement("L");
    VIEW.getElement("Plot_controls").setProperty("borderTitle",translateString("View.Plot_controls.borderTitle","\"Plot Intensity Options\"")); // NON-NLS
    VIEW.getElement("plot_l1").setProperty("text",translateString("View.plot_l1.text","\"I1\"")); // NON-NLS
    VIEW.getElement("separator").setProperty("size",translateString("View.separator.size","\"5,0\"")); // NON-NLS
    VIEW.getElement("plot_l2").setProperty("text",translateString("View.plot_l2.text","\"I2\"")); // NON-NLS
    VIEW.getElement("separator2").setProperty("size",translateString("View.separator2.size","\"5,0\"")); // NON-NLS
    VIEW.getElement("plot_c").setProperty("text",translateString("View.plot_c.text","\"I1+I2\"")); // NON-NLS
    VIEW.getElement("separator3").setProperty("size",translateString("View.separator3.size","\"5,0\"")); // NON-NLS
    VIEW.getElement("plot_c2").setProperty("text",translateString("View.plot_c2.text","\"color pattern\"")); // NON-NLS
    // The superclass call comes last, after every element-specific property above has been set.
    super.setViewLocale();
  }

}
