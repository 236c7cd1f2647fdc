// Stand-in written from the project's calls, for the video capture of a simulation's windows: nothing here starts a capture.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
