// Stand-in written from the project's calls: what the simulation and the model ask of a view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {

	ControlElement getElement(String name);

	void reset();

	void update();
}
