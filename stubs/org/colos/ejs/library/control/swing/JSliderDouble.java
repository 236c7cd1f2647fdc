// Stand-in written from the project's calls: a slider over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {

	public double minimum = 0, maximum = 1;

	public JSliderDouble() {
		super(0, 1000, 0);
	}

	/** The value at the knob, on the nearest tick when it snaps to ticks. */
	public double getDoubleValue() {
		int value = getValue(), spacing = getMajorTickSpacing();
		if (getSnapToTicks() && spacing > 0) {
			value = Math.round((float) value / spacing) * spacing;
		}
		return minimum + (maximum - minimum) * value / getMaximum();
	}

	public void setDoubleValue(double value) {
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
	}

	/** That many marks, the first at minimum and the last at maximum. */
	public void setTicks(int ticks) {
		setMaximum(1000 / (ticks - 1) * (ticks - 1));
		setMajorTickSpacing(getMaximum() / (ticks - 1));
		setPaintTicks(true);
	}
}
