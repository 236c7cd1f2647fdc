// Stand-in written from the project's calls: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * Shows once visible, and once the simulation's first reset is done when it waits for it, unless
 * its content was moved elsewhere (into an applet). With exit true, closing it runs onExit and ends
 * the program.
 */
public class ControlFrame extends ControlElement {

	private final JFrame frame = new JFrame();
	private final JComponent content = (JComponent) frame.getContentPane();
	private boolean visible, waitForReset, exit;
	private Point location = new Point();

	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				if (exit) {
					run("onExit");
					System.exit(0);
				}
			}
		});
	}

	public Object getObject() {
		return frame;
	}

	@Override
	protected JComponent container() {
		return content;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "title":
			frame.setTitle(toText(value));
			break;
		case "size":
			frame.setSize(toSize(value));
			place();
			break;
		case "location":
			Dimension point = toSize(value);
			location = new Point(point.width, point.height);
			place();
			break;
		case "layout":
			content.setLayout(toLayout(value, content));
			break;
		case "background":
			content.setBackground(toColor(value));
			break;
		case "resizable":
			frame.setResizable(toBoolean(value));
			break;
		case "exit":
			exit = toBoolean(value);
			break;
		case "visible":
			visible = toBoolean(value);
			show();
			break;
		case "waitForReset":
			waitForReset = toBoolean(value);
			show();
			break;
		}
	}

	private void show() {
		frame.setVisible(visible && !waitForReset && content.getTopLevelAncestor() == frame);
	}

	/** Keeps the window on the default screen. */
	private void place() {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		int screen = EjsControl.getDefaultScreen();
		Rectangle bounds = screens[screen >= 0 && screen < screens.length ? screen : 0].getDefaultConfiguration().getBounds();
		frame.setLocation(Math.max(bounds.x, Math.min(location.x, bounds.x + bounds.width - frame.getWidth())),
				Math.max(bounds.y, Math.min(location.y, bounds.y + bounds.height - frame.getHeight())));
	}
}
