// Stand-in for the web page that held the applet, written from the project's calls: it puts the applet in a window and runs it.
package org.colos.ejs.library;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

/**
 * java org.colos.ejs.library.AppletHost APPLET_CLASS: the code base is the folder of the built
 * classes; closing the window stops and destroys the applet, then ends the program.
 */
@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost {

	public static void main(String[] args) throws Exception {
		final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		final URL codeBase = new URL(applet.getClass().getProtectionDomain().getCodeSource().getLocation(), ".");
		applet.setStub(new AppletStub() {
			public boolean isActive() {
				return true;
			}

			public URL getDocumentBase() {
				return codeBase;
			}

			public URL getCodeBase() {
				return codeBase;
			}

			public String getParameter(String name) {
				return null;
			}

			public AppletContext getAppletContext() {
				return null;
			}

			public void appletResize(int width, int height) {
			}
		});
		JFrame window = new JFrame(args[0]);
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				applet.stop();
				applet.destroy();
			}
		});
		window.add(applet);
		applet.init();
		applet.start();
		window.pack();
		window.setVisible(true);
	}
}
