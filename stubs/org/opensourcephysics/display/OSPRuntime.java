// Stand-in written from the project's calls: the runtime settings of the desktop program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

	/** Whether the data export tool is loaded; there is no such tool here. */
	public static boolean loadExportTool = true;

	/**
	 * Sets the look and feel by its name (such as Nimbus) or class; an unknown one leaves the
	 * default. Decorated windows get their title bar from the look and feel.
	 */
	public static void setLookAndFeel(boolean decorated, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorated);
		JDialog.setDefaultLookAndFeelDecorated(decorated);
		for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
			if (installed.getName().equalsIgnoreCase(name)) {
				name = installed.getClassName();
			}
		}
		try {
			UIManager.setLookAndFeel(name);
		} catch (Exception exc) {
			System.err.println("Unknown look and feel " + name + ": the default stays");
		}
	}
}
