// Stand-in written from the project's calls: a field that shows a number variable and, when editable, sets it on Enter.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A text that is no number leaves the variable as it was and turns the field red. */
public class ControlNumberField extends ControlElement {

	private final JTextField field = new JTextField(6);
	private DecimalFormat format = new DecimalFormat("0.00");
	private Object value;

	public ControlNumberField() {
		field.addActionListener(event -> {
			String text = field.getText().trim();
			ParsePosition position = new ParsePosition(0);
			Number number = format.parse(text, position);
			try {
				if (number == null || position.getIndex() < text.length()) {
					number = Double.valueOf(text);
				}
			} catch (NumberFormatException exc) {
				field.setBackground(Color.RED);
				return;
			}
			field.setBackground(Color.WHITE);
			changed(number.doubleValue());
		});
	}

	public Object getObject() {
		return field;
	}

	@Override
	protected void set(String property, Object value) {
		if (property.equals("variable")) {
			this.value = value;
		} else if (property.equals("format")) {
			format = new DecimalFormat(toText(value));
		} else if (property.equals("editable")) {
			field.setEditable(toBoolean(value));
			return;
		} else {
			super.set(property, value);
			return;
		}
		if (this.value != null) {
			field.setText(format.format(this.value));
		}
	}
}
