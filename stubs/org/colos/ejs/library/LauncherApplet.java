// Stand-in written from the project's calls: the applet that holds a model, its simulation and its view.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {

	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	/** The Frame that holds the applet, else null. */
	public Frame getParentFrame() {
		Window window = SwingUtilities.getWindowAncestor(this);
		return window instanceof Frame ? (Frame) window : null;
	}

	/** Moves the content of the model's window into the applet; the window then stays hidden. */
	public void captureWindow(AbstractModel model, String name) {
		setContentPane((JComponent) ((JFrame) model.getView().getElement(name).getObject()).getContentPane());
	}
}
