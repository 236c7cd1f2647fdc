// Stand-in written from the project's calls: a grid of values drawn as coloured cells over a rectangle of a drawing panel.
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Plot2DWrapper implements DrawingPanel2D.Drawable {

	public double[][] z = new double[0][0];
	public double minimumX, maximumX, minimumY, maximumY, minimumZ = 0, maximumZ = 1;
	/** The palette: a value takes entry (z - minimumZ) / (maximumZ - minimumZ) * levels. */
	public Object[] colors = new Object[0];
	public int levels;
	public Color floorColor = Color.BLACK, ceilingColor = Color.BLACK;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		for (int i = 0; i < z.length; i++) {
			int left = pixelX(panel, i, z.length), right = pixelX(panel, i + 1, z.length);
			for (int j = 0; j < z[i].length; j++) {
				int top = pixelY(panel, j + 1, z[i].length), bottom = pixelY(panel, j, z[i].length);
				g.setColor(colorOf(z[i][j]));
				g.fillRect(left, top, right - left, bottom - top);
			}
		}
	}

	/** The pixel of the edge before cell i of n: whole pixels leave no seams between cells. */
	private int pixelX(DrawingPanel2D panel, int i, int n) {
		return (int) Math.round(panel.xToPixel(minimumX + i * (maximumX - minimumX) / n));
	}

	private int pixelY(DrawingPanel2D panel, int j, int n) {
		return (int) Math.round(panel.yToPixel(minimumY + j * (maximumY - minimumY) / n));
	}

	public Color colorOf(double value) {
		if (value < minimumZ) {
			return floorColor;
		}
		if (value > maximumZ) {
			return ceilingColor;
		}
		int k = (int) ((value - minimumZ) / (maximumZ - minimumZ) * levels);
		return (Color) colors[Math.min(k, levels - 1)];
	}
}
