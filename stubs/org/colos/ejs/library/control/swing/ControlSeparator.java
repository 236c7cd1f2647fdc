// Stand-in written from the project's calls: a separator between controls.
package org.colos.ejs.library.control.swing;

import javax.swing.JSeparator;

import org.colos.ejs.library.control.ControlElement;

public class ControlSeparator extends ControlElement {

	private final JSeparator separator = new JSeparator();

	public Object getObject() {
		return separator;
	}

	@Override
	protected void set(String property, Object value) {
		if (property.equals("orientation")) {
			separator.setOrientation(toConstant(value));
		} else {
			super.set(property, value);
		}
	}
}
