// Stand-in written from the project's calls: a set of segments from (x, y) to (x + sizeX, y + sizeY).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ElementSet implements DrawingPanel2D.Drawable {

	public int number = 1;
	/** Each a double[] with an entry per segment, or one Double for all. */
	public Object x = 0.0, y = 0.0, sizeX = 0.0, sizeY = 0.0;
	public Color color = Color.BLACK;
	public float stroke = 1;
	public boolean visible = true;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible) {
			return;
		}
		g.setColor(color);
		g.setStroke(new BasicStroke(stroke));
		for (int i = 0; i < number; i++) {
			double x0 = at(x, i), y0 = at(y, i);
			g.draw(new Line2D.Double(panel.xToPixel(x0), panel.yToPixel(y0), panel.xToPixel(x0 + at(sizeX, i)),
					panel.yToPixel(y0 + at(sizeY, i))));
		}
	}

	private static double at(Object values, int i) {
		return values instanceof double[] ? ((double[]) values)[i] : (Double) values;
	}
}
