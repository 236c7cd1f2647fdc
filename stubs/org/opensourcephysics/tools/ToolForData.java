// Stand-in written from the project's calls, for the data analysis tool: nothing here starts it.
package org.opensourcephysics.tools;

public class ToolForData {

	/** Chooses the tool that would analyse a simulation's data. */
	public static void setTool(ToolForData tool) {
	}
}
