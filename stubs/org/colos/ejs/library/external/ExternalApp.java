// Stand-in written from the project's calls, for an external application that a model may drive: none is connected here.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
