// Stand-in written from the project's calls: the model's side of a simulation, with its reset, initialisation and exit.
package org.colos.ejs.library;

import java.awt.Window;

public abstract class AbstractModel {

	public String[] __theArguments;
	public LauncherApplet __theApplet;

	public abstract View getView();

	public abstract Simulation getSimulation();

	public abstract void _resetSolvers();

	public abstract void reset();

	public abstract void initialize();

	public abstract void step();

	public abstract void update();

	public abstract void _freeMemory();

	public boolean _isApplet() {
		return __theApplet != null;
	}

	public LauncherApplet _getApplet() {
		return __theApplet;
	}

	/** Brings back the first values. */
	public void _reset() {
		getSimulation().reset();
	}

	/** Runs the initialisation again, keeping the variables as they are. */
	public void _initialize() {
		initialize();
		update();
		getView().update();
	}

	/** Stops the loop, closes the simulation's windows and frees the model's memory. */
	public void _onExit() {
		getSimulation().setAutoplay(false);
		for (String window : getSimulation().getWindowsList()) {
			((Window) getView().getElement(window).getObject()).dispose();
		}
		_freeMemory();
	}
}
