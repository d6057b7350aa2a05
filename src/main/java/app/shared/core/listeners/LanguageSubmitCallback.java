package app.shared.core.listeners;

import android.content.Intent;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.InfoHomeScreen;
import in.soldenex.umang.activities.SelectLanguageScreen;

/**
 * After the chosen language was sent: the app switches to it (kept even when the server could not
 * be reached), the choice is remembered, and the introduction screens follow.
 */
public class LanguageSubmitCallback implements JsonPostTask.IPostExecuteListener {
    private final SelectLanguageScreen screen;
    private final String language;

    public LanguageSubmitCallback(SelectLanguageScreen screen, String language) {
        this.screen = screen;
        this.language = language;
    }

    @Override
    public void onPostCompleted(String response) {
        if (screen.loadingDialog != null) screen.loadingDialog.dismiss();
        screen.applyLocale(language);
        screen.preferences.putString(PrefManager.KEY_LANGUAGE_SELECTED, "true");
        screen.startActivity(new Intent(screen, InfoHomeScreen.class));
        screen.finish();
    }
}
