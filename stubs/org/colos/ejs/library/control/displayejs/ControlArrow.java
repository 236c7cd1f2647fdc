// Stand-in written from the project's calls: one segment in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlArrowSet {

	public ControlArrow() {
		super(new InteractiveArrow());
	}
}
