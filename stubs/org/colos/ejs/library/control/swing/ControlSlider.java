// Stand-in written from the project's calls: a slider bound to a number variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** value is the starting position only; while the knob moves, dragaction runs. */
public class ControlSlider extends ControlElement {

	private final JSliderDouble slider = new JSliderDouble();

	public ControlSlider() {
		slider.addChangeListener(event -> changed(slider.getDoubleValue()));
	}

	public Object getObject() {
		return slider;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "variable":
		case "value":
			slider.setDoubleValue(toDouble(value));
			break;
		case "minimum":
			slider.minimum = toDouble(value);
			break;
		case "maximum":
			slider.maximum = toDouble(value);
			break;
		case "ticks":
			slider.setTicks(toInt(value));
			break;
		case "closest":
			slider.setSnapToTicks(toBoolean(value));
			break;
		default:
			super.set(property, value);
		}
	}
}
