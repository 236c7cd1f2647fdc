// Stand-in written from the project's calls: the drawing panel of the view, in world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {

	private final DrawingPanel2D panel = new DrawingPanel2D();

	public Object getObject() {
		return panel;
	}

	@Override
	protected void add(ControlElement child) {
		panel.addDrawable((DrawingPanel2D.Drawable) child.getObject());
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "minimumX":
			panel.minimumX = toDouble(value);
			break;
		case "maximumX":
			panel.maximumX = toDouble(value);
			break;
		case "minimumY":
			panel.minimumY = toDouble(value);
			break;
		case "maximumY":
			panel.maximumY = toDouble(value);
			break;
		default:
			super.set(property, value);
		}
	}
}
