// Stand-in written from the project's calls: a label of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {

	private final JLabel label = new JLabel();

	public Object getObject() {
		return label;
	}

	@Override
	protected void set(String property, Object value) {
		if (property.equals("text")) {
			label.setText(toText(value));
		} else if (property.equals("alignment")) {
			label.setHorizontalAlignment(toConstant(value));
		} else {
			super.set(property, value);
		}
	}
}
