package app.shared.core.listeners;

import in.soldenex.umang.activities.SelectLanguageInLoginScreen;

/** Brings the chosen language into view once the list is laid out. */
public class LoginScrollToSelectedRunnable implements Runnable {
    private final SelectLanguageInLoginScreen screen;
    private final int index;

    public LoginScrollToSelectedRunnable(SelectLanguageInLoginScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void run() {
        screen.listView.setSelection(index);
    }
}
