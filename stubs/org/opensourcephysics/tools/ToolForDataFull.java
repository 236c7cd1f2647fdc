// Stand-in written from the project's calls, for the full data analysis tool: nothing here starts it.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
