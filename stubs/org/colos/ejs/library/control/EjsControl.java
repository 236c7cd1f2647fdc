// Stand-in written from the project's calls: the view's table of variables, its elements, and the actions that join them to the model.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: propagateValues fills the table from the model, update pushes the table into the
 * elements, and a user's change of an element runs the listeners and actions, given as strings
 * such as "_model.method()" or, on the view itself, "apply(\"name\")".
 */
public abstract class EjsControl {

	private static int defaultScreen = 0;

	private final Simulation simulation;
	private final Map<String, Object> values = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Map<String, Object> targets = new HashMap<String, Object>();
	final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
	boolean updateSimulation = true;

	/** The name and frame of an applet's window are not used: LauncherApplet.captureWindow moves it. */
	public EjsControl(Simulation simulation, String name, Frame frame) {
		this.simulation = simulation;
	}

	public static void setDefaultScreen(int screen) {
		defaultScreen = screen;
	}

	public static int getDefaultScreen() {
		return defaultScreen;
	}

	/** Copies every model variable into the table. */
	public abstract void propagateValues();

	/** Copies one variable of the table back into the model. */
	public abstract void read(String name);

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	/** The table is filled by the first update; there is nothing to set up before it. */
	public void initialize() {
	}

	/** The elements keep no state of their own beyond their properties, which the view resets. */
	public void reset() {
	}

	/** While false, a user's change of an element runs nothing. */
	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	public void setUserCodebase(URL codebase) {
		ResourceLoader.addSearchPath(codebase.toString());
	}

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			element.update();
		}
	}

	public void updateAfterModelAction() {
		simulation.update();
	}

	/** The listener of a variable: the changed value goes into the model. */
	public void apply(String name) {
		read(name);
	}

	public void addListener(String name, String action) {
		listeners.computeIfAbsent(name, key -> new ArrayList<String>()).add(action);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	/** Gives the main window a right-click menu with an entry per description page. */
	public void addElementsMenuEntries() {
		((JFrame) getElement(simulation.getMainWindow()).getObject()).getContentPane().addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				mouseReleased(event);
			}

			public void mouseReleased(MouseEvent event) {
				if (event.isPopupTrigger()) {
					JPopupMenu menu = new JPopupMenu();
					for (Action page : simulation.getDescriptionPages()) {
						menu.add(page);
					}
					menu.show(event.getComponent(), event.getX(), event.getY());
				}
			}
		});
	}

	public void setValue(String name, Object value) {
		values.put(name, value);
	}

	boolean hasVariable(String name) {
		return values.containsKey(name);
	}

	public Value getValue(String name) {
		return new Value(values.get(name));
	}

	public Object getObject(String name) {
		return values.get(name);
	}

	public double getDouble(String name) {
		return ((Number) values.get(name)).doubleValue();
	}

	/** An int variable takes the value rounded, as a slider gives a double. */
	public int getInt(String name) {
		return (int) Math.round(getDouble(name));
	}

	public boolean getBoolean(String name) {
		return (Boolean) values.get(name);
	}

	public String getString(String name) {
		return (String) values.get(name);
	}

	/** Calls "target.method()", "method()" on this view, or either with one quoted string argument. */
	Object call(String action) {
		int open = action.indexOf('(');
		int dot = action.lastIndexOf('.', open);
		Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
		String name = action.substring(dot + 1, open);
		String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "");
		Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument };
		try {
			for (Method method : target.getClass().getMethods()) {
				if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
					method.setAccessible(true);
					return method.invoke(target, arguments);
				}
			}
		} catch (ReflectiveOperationException exc) {
			throw new IllegalStateException(action, exc);
		}
		throw new IllegalArgumentException("No method for " + action);
	}

	/** One variable's value, as getValue hands it out. */
	public static class Value {
		private final Object object;

		Value(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}
}
