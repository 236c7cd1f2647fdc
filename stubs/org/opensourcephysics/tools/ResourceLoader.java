// Stand-in written from the project's calls: finds resources on the class path, then under the search paths added.
package org.opensourcephysics.tools;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {

	private static final List<String> searchPaths = new ArrayList<String>();

	/** A class path folder such as "users/ntnu/fkh/", or a URL such as a code base. */
	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) {
			searchPaths.add(path);
		}
	}

	/** The resource's URL, or null when it is nowhere. */
	public static URL getResource(String name) {
		ClassLoader loader = ResourceLoader.class.getClassLoader();
		URL url = loader.getResource(name);
		for (int i = 0; url == null && i < searchPaths.size(); i++) {
			String path = searchPaths.get(i) + name;
			try {
				url = path.contains(":") ? new URL(path) : loader.getResource(path);
				if (url != null) {
					try (InputStream in = url.openStream()) {
						// it exists
					}
				}
			} catch (IOException exc) {
				url = null;
			}
		}
		return url;
	}
}
