package core.app.base.listeners;

import android.app.Activity;

import app.common.base.tasks.JsonPostTask;
import in.soldenex.umang.activities.SelectLanguageSettingsScreen;

/** After the new language was sent: the app switches to it and the settings close. */
public class LanguageUploadCallback implements JsonPostTask.IPostExecuteListener {
    private final SelectLanguageSettingsScreen screen;
    private final String language;

    public LanguageUploadCallback(SelectLanguageSettingsScreen screen, String language) {
        this.screen = screen;
        this.language = language;
    }

    @Override
    public void onPostCompleted(String response) {
        if (SelectLanguageSettingsScreen.getSettingsHelper(screen) != null) SelectLanguageSettingsScreen.getSettingsHelper(screen).dismiss();
        screen.applyLanguage();
        screen.setResult(Activity.RESULT_OK);
        screen.finish();
    }
}
