/*
 * Runs the same diffraction model inside an applet. init adds the resource search paths and builds
 * the model, passing the parent frame when there is one and no frame otherwise. It then copies the
 * model's simulation and view and starts the simulation; reset, initialize and stop are forwarded
 * to the model.
 */
package users.ntnu.fkh.TwoColorMultipleSlitDiffraction_taha_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class TwoColorMultipleSlitDiffraction_tahaApplet extends LauncherApplet {
	static {
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase() + "users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		if (getParentFrame() != null && getParentFrame() instanceof Frame) {
			_model = new TwoColorMultipleSlitDiffraction_taha("Frame", getParentFrame(), getCodeBase(), this,
					null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new TwoColorMultipleSlitDiffraction_taha(null, null, getCodeBase(), this,
					null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();
	}

	public void stop() {
		_model._onExit();
	}
}
