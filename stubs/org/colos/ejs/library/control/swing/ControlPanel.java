// Stand-in written from the project's calls: a panel of the view, with its layout and border.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {

	private final JPanel panel = new JPanel();
	/** border: the insets "top,left,bottom,right"; borderType ROUNDED_LINE or ROUNDED_TITLED */
	private String insets = "0,0,0,0", borderType = "", borderTitle = "";
	private Color borderColor = Color.GRAY;

	public Object getObject() {
		return panel;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "layout":
			panel.setLayout(toLayout(value, panel));
			return;
		case "border":
			insets = value.toString();
			break;
		case "borderType":
			borderType = value.toString();
			break;
		case "borderColor":
			borderColor = toColor(value);
			break;
		case "borderTitle":
			borderTitle = toText(value);
			break;
		default:
			super.set(property, value);
			return;
		}
		String[] sides = insets.split(",");
		Border line = borderType.startsWith("ROUNDED") ? BorderFactory.createLineBorder(borderColor, 1, true) : null;
		panel.setBorder(BorderFactory.createCompoundBorder(
				borderType.endsWith("TITLED") ? BorderFactory.createTitledBorder(line, borderTitle) : line,
				BorderFactory.createEmptyBorder(toInt(sides[0]), toInt(sides[1]), toInt(sides[2]), toInt(sides[3]))));
	}
}
