// Stand-in written from the project's calls: a text at a point of a drawing panel.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText implements DrawingPanel2D.Drawable {

	public double x, y;
	public String text = "";
	/** Where the text sits from the point: CENTERED, NORTH, SOUTH_EAST, ... */
	public String position = "CENTERED";
	public Color color = Color.BLACK;
	public Font font;
	public boolean visible = true;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible) {
			return;
		}
		if (font != null) {
			g.setFont(font);
		}
		FontMetrics metrics = g.getFontMetrics();
		int width = metrics.stringWidth(text), ascent = metrics.getAscent();
		double left = panel.xToPixel(x) - (position.endsWith("WEST") ? width : position.endsWith("EAST") ? 0 : width / 2.0);
		double base = panel.yToPixel(y) + (position.startsWith("NORTH") ? 0 : position.startsWith("SOUTH") ? ascent : ascent / 2.0);
		g.setColor(color);
		g.drawString(text, (float) left, (float) base);
	}
}
