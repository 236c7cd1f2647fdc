// Stand-in written from the project's calls: one element of the view, its properties and its binding to the view's variables.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * A property's value is, in this order: a %call% on a target, a quoted constant string, the name of
 * a variable of the view (the property then follows it on every update), or a constant of the
 * property's kind. The Swing or drawing object is given by getObject.
 */
public abstract class ControlElement {

	private static final Pattern GREEK = Pattern.compile("\\\\([A-Za-z]+)");

	EjsControl control;
	private final Map<String, String> bound = new LinkedHashMap<String, String>();
	private final Map<String, String> actions = new HashMap<String, String>();
	private String position = "center";
	private boolean busy;

	public abstract Object getObject();

	/**
	 * Sets one property from a constant or a variable's value. Here: the colours, font and
	 * preferred size of a Swing component; other properties change nothing that shows.
	 */
	protected void set(String property, Object value) {
		if (!(getObject() instanceof JComponent)) {
			return;
		}
		JComponent component = (JComponent) getObject();
		if (property.equals("background")) {
			component.setBackground(toColor(value));
		} else if (property.equals("foreground")) {
			component.setForeground(toColor(value));
		} else if (property.equals("font")) {
			component.setFont(toFont(value));
		} else if (property.equals("size")) {
			component.setPreferredSize(toSize(value));
		}
	}

	public ControlElement setProperty(String property, String value) {
		int last = value.length() - 1;
		if (property.equals("parent")) {
			control.getElement(value).add(this);
		} else if (property.equals("position")) {
			position = value;
		} else if (property.equals("onExit") || property.toLowerCase().contains("action")) {
			actions.put(property, value);
		} else if (last > 0 && value.charAt(0) == '%' && value.charAt(last) == '%') {
			apply(property, control.call(value.substring(1, last)));
		} else if (last > 0 && value.charAt(0) == '"' && value.charAt(last) == '"') {
			apply(property, value.substring(1, last));
		} else if (control.hasVariable(value)) {
			bound.put(property, value);
			apply(property, control.getObject(value));
		} else {
			apply(property, value);
		}
		return this;
	}

	/** Adds a child element inside this one. */
	protected void add(ControlElement child) {
		Container container = container();
		String where = Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1);
		container.add((Component) child.getObject(), container.getLayout() instanceof BorderLayout ? where : null);
	}

	protected Container container() {
		return (Container) getObject();
	}

	/** Runs one of this element's actions, if it has it. */
	protected void run(String action) {
		if (actions.containsKey(action)) {
			control.call(actions.get(action));
		}
	}

	/** A user's change of the element: writes its variable, then runs the listeners and actions. */
	protected void changed(Object value) {
		if (busy || !control.updateSimulation) {
			return;
		}
		String variable = bound.get("variable");
		control.setValue(variable, value);
		for (String listener : control.listeners.getOrDefault(variable, List.of())) {
			control.call(listener);
		}
		run("dragaction");
		run("action");
		run("_ejs_SecondAction_");
	}

	void update() {
		for (Map.Entry<String, String> binding : bound.entrySet()) {
			apply(binding.getKey(), control.getObject(binding.getValue()));
		}
		if (getObject() instanceof Component) {
			((Component) getObject()).repaint();
		}
	}

	private void apply(String property, Object value) {
		busy = true;
		try {
			set(property, value);
		} finally {
			busy = false;
		}
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static int toInt(Object value) {
		return (int) Math.round(toDouble(value));
	}

	protected static boolean toBoolean(Object value) {
		return Boolean.parseBoolean(value.toString());
	}

	/** A Color, "r,g,b", or the name of a java.awt.Color constant in any case, with or without "_". */
	protected static Color toColor(Object value) {
		if (value instanceof Color) {
			return (Color) value;
		}
		String name = value.toString();
		if (name.contains(",")) {
			String[] rgb = name.split(",");
			return new Color(toInt(rgb[0].trim()), toInt(rgb[1].trim()), toInt(rgb[2].trim()));
		}
		try {
			for (Field field : Color.class.getFields()) {
				if (field.getName().replace("_", "").equalsIgnoreCase(name) && field.getType() == Color.class) {
					return (Color) field.get(null);
				}
			}
		} catch (IllegalAccessException exc) {
			// public constants
		}
		throw new IllegalArgumentException("Unknown colour " + name);
	}

	/** "Name,STYLE,size" */
	protected static Font toFont(Object value) {
		return Font.decode(value.toString().replace(',', '-'));
	}

	/** "width,height", also used for points "x,y" */
	protected static Dimension toSize(Object value) {
		String[] size = value.toString().split(",");
		return new Dimension(toInt(size[0].trim()), toInt(size[1].trim()));
	}

	/** A SwingConstants name, such as RIGHT or VERTICAL */
	protected static int toConstant(Object value) {
		try {
			return SwingConstants.class.getField(value.toString()).getInt(null);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException("Unknown constant " + value);
		}
	}

	/** A text as shown: each $\name$ becomes its Greek letter, and the $ signs go. */
	protected static String toText(Object value) {
		return GREEK.matcher(value.toString()).replaceAll(greek -> Character.toString(Character.codePointOf("GREEK "
				+ (Character.isUpperCase(greek.group(1).charAt(0)) ? "CAPITAL" : "SMALL") + " LETTER " + greek.group(1))))
				.replace("$", "");
	}

	/** border, VBOX, HBOX or GRID:rows,columns,hgap,vgap */
	protected static LayoutManager toLayout(Object value, Container container) {
		String layout = value.toString();
		if (layout.startsWith("GRID:")) {
			String[] grid = layout.substring(5).split(",");
			return new GridLayout(toInt(grid[0]), toInt(grid[1]), toInt(grid[2]), toInt(grid[3]));
		}
		if (layout.endsWith("BOX")) {
			return new BoxLayout(container, layout.equals("VBOX") ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS);
		}
		return new BorderLayout();
	}
}
