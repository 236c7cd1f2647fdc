// Stand-in written from the project's calls: one segment from (x, y) to (x + sizeX, y + sizeY).
package org.opensourcephysics.displayejs;

public class InteractiveArrow extends ElementSet {
}
