package app.shared.core.listeners;

import in.soldenex.umang.activities.SelectLanguageScreen;

/** Brings the chosen language into view once the list is laid out. */
public class ScrollToSelectedRunnable implements Runnable {
    private final SelectLanguageScreen screen;
    private final int index;

    public ScrollToSelectedRunnable(SelectLanguageScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void run() {
        screen.listView.setSelection(index);
    }
}
