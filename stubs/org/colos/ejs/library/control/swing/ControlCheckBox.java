// Stand-in written from the project's calls: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {

	private final JCheckBox box = new JCheckBox();

	public ControlCheckBox() {
		box.addActionListener(event -> changed(box.isSelected()));
	}

	public Object getObject() {
		return box;
	}

	@Override
	protected void set(String property, Object value) {
		if (property.equals("variable") || property.equals("selected")) {
			box.setSelected(toBoolean(value));
		} else if (property.equals("text")) {
			box.setText(toText(value));
		} else {
			super.set(property, value);
		}
	}
}
