// Stand-in written from the project's calls: a panel of world coordinates that paints its drawables in the order added.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {

	/** Something drawn in a panel's world coordinates. */
	public interface Drawable {
		void draw(DrawingPanel2D panel, Graphics2D g);
	}

	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	private final List<Drawable> drawables = new ArrayList<Drawable>();

	public void addDrawable(Drawable drawable) {
		drawables.add(drawable);
	}

	public double xToPixel(double x) {
		return (x - minimumX) / (maximumX - minimumX) * getWidth();
	}

	public double yToPixel(double y) {
		return (maximumY - y) / (maximumY - minimumY) * getHeight();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Drawable drawable : drawables) {
			drawable.draw(this, g2);
		}
	}
}
