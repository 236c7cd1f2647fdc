// Stand-in written from the project's calls, for the link to a model's external applications: none is connected here.
package org.colos.ejs.library.external;

import org.colos.ejs.library.AbstractModel;

public class ExternalAppsHandler {

	public ExternalAppsHandler(AbstractModel model) {
	}

	/** Resets the initial conditions of the external applications; with none connected, nothing changes. */
	public void resetIC() {
	}
}
