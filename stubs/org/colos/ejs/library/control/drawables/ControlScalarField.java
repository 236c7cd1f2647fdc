// Stand-in written from the project's calls: a grid of values shown as colours in a drawing panel.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlScalarField extends ControlElement {

	private final Plot2DWrapper plot = new Plot2DWrapper();

	public Object getObject() {
		return plot;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "z":
			plot.z = (double[][]) value;
			break;
		case "minimumX":
			plot.minimumX = toDouble(value);
			break;
		case "maximumX":
			plot.maximumX = toDouble(value);
			break;
		case "minimumY":
			plot.minimumY = toDouble(value);
			break;
		case "maximumY":
			plot.maximumY = toDouble(value);
			break;
		case "minimumZ":
			plot.minimumZ = toDouble(value);
			break;
		case "maximumZ":
			plot.maximumZ = toDouble(value);
			break;
		case "levels":
			plot.levels = toInt(value);
			break;
		case "colormode":
			plot.colors = (Object[]) value;
			break;
		case "floorcolor":
			plot.floorColor = toColor(value);
			break;
		case "ceilingcolor":
			plot.ceilingColor = toColor(value);
			break;
		}
	}
}
