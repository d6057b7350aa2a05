package core.app.base.listeners;

import in.soldenex.umang.activities.SelectLanguageSettingsScreen;

/** Brings the app's current language into view once the list is laid out. */
public class LanguageSelectionRunnable implements Runnable {
    private final SelectLanguageSettingsScreen screen;
    private final int index;

    public LanguageSelectionRunnable(SelectLanguageSettingsScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void run() {
        SelectLanguageSettingsScreen.getListView(screen).setSelection(index);
    }
}
