// Stand-in written from the project's calls: a text in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlElement {

	private final InteractiveText text = new InteractiveText();

	public Object getObject() {
		return text;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "x":
			text.x = toDouble(value);
			break;
		case "y":
			text.y = toDouble(value);
			break;
		case "text":
			text.text = toText(value);
			break;
		case "elementposition":
			text.position = value.toString();
			break;
		case "color":
			text.color = toColor(value);
			break;
		case "font":
			text.font = toFont(value);
			break;
		case "visible":
			text.visible = toBoolean(value);
			break;
		}
	}
}
