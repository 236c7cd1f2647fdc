// Stand-in written from the project's calls: the texts of a simulation in the user's language, from a resource bundle named after the simulation class, if one ships.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

	private ResourceBundle translations;

	public TranslatorUtilClass(Simulation simulation) {
		try {
			translations = ResourceBundle.getBundle(simulation.getClass().getName());
		} catch (MissingResourceException exc) {
			translations = null; // no translation ships: every text keeps its default
		}
	}

	public String translate(String key, String defaultValue) {
		return translations != null && translations.containsKey(key) ? translations.getString(key) : defaultValue;
	}
}
