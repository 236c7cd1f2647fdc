// Stand-in written from the project's calls: a number field; the numbers it reads are those of ControlNumberField.
package org.colos.ejs.library.control.swing;

public class ControlParsedNumberField extends ControlNumberField {
}
