// Stand-in written from the project's calls: a set of segments in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

public class ControlArrowSet extends ControlElement {

	private final ElementSet set;

	public ControlArrowSet() {
		this(new ElementSet());
	}

	protected ControlArrowSet(ElementSet set) {
		this.set = set;
	}

	public Object getObject() {
		return set;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "elementnumber":
			set.number = toInt(value);
			break;
		case "x":
			set.x = coordinates(value);
			break;
		case "y":
			set.y = coordinates(value);
			break;
		case "sizex":
			set.sizeX = coordinates(value);
			break;
		case "sizey":
			set.sizeY = coordinates(value);
			break;
		case "color":
			set.color = toColor(value);
			break;
		case "stroke":
			set.stroke = (float) toDouble(value);
			break;
		case "visible":
			set.visible = toBoolean(value);
			break;
		}
	}

	/** An array with an entry per segment, or one number for all. */
	private static Object coordinates(Object value) {
		return value instanceof double[] ? value : (Object) toDouble(value);
	}
}
