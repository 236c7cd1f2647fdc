/*
 * Runs the program in a separate JVM, where System.exit and shutdown hooks can act without ending
 * the test runner. run starts Child with the test classpath, merges its error stream into its
 * output, asserts exit status 0 and returns the trimmed text. Child's first argument picks the
 * case: "quit" closes the model's window and reports through a shutdown hook. Any other word
 * passes the remaining arguments to the program's main and prints the look and feel state it set.
 */
package users.ntnu.fkh.TwoColorMultipleSlitDiffraction_taha_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

/** The program as started by main, in a child JVM, where it may end. */
public class DesktopProgramTest {

	/** Starts the program in the child; "quit" then closes its window, else it prints what the options set. */
	public static class Child {
		public static void main(String[] args) throws Exception {
			if (args[0].equals("quit")) {
				TwoColorMultipleSlitDiffraction_taha model = new TwoColorMultipleSlitDiffraction_taha(new String[0]);
				JFrame frame = (JFrame) model._view.Frame;
				// The hook prints only as the JVM ends, so this line appears only if closing the
				// window ends the program; it reports whether the frame was disposed and whether
				// both arrays were freed.
				Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(
						"closed " + !frame.isDisplayable() + ", freed " + (model.xp1 == null && model.color_map == null))));
				// The close event is dispatched on the event thread, as a user's close would
				// arrive.
				SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
				// If the close has not ended the JVM within ten seconds, exit status 3 makes run's
				// check for 0 fail.
				Thread.sleep(10000);
				System.exit(3);
			}
			// Drops the case word, so main sees only the program's own options.
			TwoColorMultipleSlitDiffraction_taha.main(Arrays.copyOfRange(args, 1, args.length));
			JFrame frame = JobsTest.showing("Two Color Multiple Slit Diffraction");
			System.out.println(UIManager.getLookAndFeel().getName() + ", decorated " + JFrame.isDefaultLookAndFeelDecorated()
					+ ", on screen " + (frame.getX() >= 0));
			// The shown window would keep the JVM alive, so the child ends itself once its line is
			// printed.
			System.exit(0);
		}
	}

	private static String run(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + File.separator + "bin"
				+ File.separator + "java", "-Dscreen=abc", "-cp", System.getProperty("java.class.path"), Child.class.getName()));
		command.addAll(Arrays.asList(args));
		Process child = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(child.getInputStream().readAllBytes()).trim();
		assertEquals(output, 0, child.waitFor());
		return output;
	}

	@Test
	public void job10ClosingTheWindowRunsOnExitAndEnds() throws Exception {
		assertEquals("closed true, freed true", run("quit"));
	}

	@Test
	public void mainTakesTheLookAndFeelOptionsAndKeepsTheDefaultScreenForANonNumber() throws Exception {
		// With only -_doNotDecorateWindows, decoration stays off.
		assertEquals("Nimbus, decorated false, on screen true", run("main", "-_doNotDecorateWindows", "-_lookAndFeel", "Nimbus"));
		// A later -_decorateWindows overrides the earlier -_doNotDecorateWindows.
		assertEquals("Metal, decorated true, on screen true", run("main", "-_doNotDecorateWindows", "-_decorateWindows", "-_lookAndFeel", "Metal"));
	}
}
