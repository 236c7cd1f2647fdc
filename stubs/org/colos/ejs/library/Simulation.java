// Stand-in written from the project's calls: joins a model to its view, runs the play loop and holds the description pages.
package org.colos.ejs.library;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * setUnderEjs, setCodebase, setPathToLibrary, processArguments and initEmersion are accepted and
 * have nothing to do here: there is no authoring tool, no library folder, no option of the
 * simulation's own, and no web page to embed into.
 */
public abstract class Simulation {

	protected TranslatorUtilClass translatorUtil;
	protected VideoUtilClass videoUtil;

	private AbstractModel model;
	private View view;
	private final List<Action> descriptionPages = new ArrayList<Action>();
	private final Timer loop = new Timer(100, event -> step());
	private int stepsPerDisplay = 1;
	private boolean loopEnabled = true;

	/** The names of the simulation's windows. */
	public abstract List<String> getWindowsList();

	public abstract String getMainWindow();

	public static void setPathToLibrary(String path) {
	}

	public void setUnderEjs(boolean underEjs) {
	}

	public void setCodebase(URL codebase) {
	}

	public void processArguments(String[] arguments) {
	}

	public void initEmersion() {
	}

	public void setModel(AbstractModel model) {
		this.model = model;
	}

	public AbstractModel getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() {
		return view;
	}

	/** Sets the view's texts in the current language; the library adds none of its own. */
	protected void setViewLocale() {
	}

	/** The translation of a text, else the given default. */
	public String translateString(String key, String defaultValue) {
		return translatorUtil.translate(key, defaultValue);
	}

	public void setFPS(int fps) {
		loop.setDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) {
		stepsPerDisplay = steps;
	}

	public void setAutoplay(boolean play) {
		if (play) {
			loop.start();
		} else {
			loop.stop();
		}
	}

	public boolean isPlaying() {
		return loop.isRunning();
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	/** No step runs while a drag action recomputes the model. */
	public void disableLoop() {
		loopEnabled = false;
	}

	public void enableLoop() {
		loopEnabled = true;
	}

	private void step() {
		if (loopEnabled) {
			for (int i = 0; i < stepsPerDisplay; i++) {
				model.step();
			}
			update();
		}
	}

	public void update() {
		model.update();
		view.update();
	}

	/** Brings model and view to their first state, then shows the windows that waited for it. */
	public void reset() {
		model.reset();
		model.initialize();
		model.update();
		view.reset();
		view.update();
		for (String window : getWindowsList()) {
			view.getElement(window).setProperty("waitForReset", "false");
		}
	}

	/** Registers an HTML page, found through ResourceLoader, shown in a window of the given size. */
	public void addDescriptionPage(final String title, final String resource, final int width, final int height) {
		descriptionPages.add(new AbstractAction(title) {
			public void actionPerformed(ActionEvent event) {
				JEditorPane page = new JEditorPane();
				page.setEditable(false);
				try {
					page.setPage(ResourceLoader.getResource(resource));
				} catch (IOException exc) {
					page.setText(resource + ": " + exc);
				}
				JFrame window = new JFrame(title);
				window.add(new JScrollPane(page));
				window.setSize(width, height);
				window.setVisible(true);
			}
		});
	}

	public List<Action> getDescriptionPages() {
		return descriptionPages;
	}
}
