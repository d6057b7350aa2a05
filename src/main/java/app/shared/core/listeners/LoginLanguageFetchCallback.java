package app.shared.core.listeners;

import android.app.Activity;

import app.common.base.tasks.JsonPostTask;
import app.files.LocaleHelper;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.SelectLanguageInLoginScreen;

/**
 * After the language chosen at login was sent: the app switches to it (kept even when the server
 * could not be reached) and the login continues in it.
 */
public class LoginLanguageFetchCallback implements JsonPostTask.IPostExecuteListener {
    private final SelectLanguageInLoginScreen screen;
    private final String language;

    public LoginLanguageFetchCallback(SelectLanguageInLoginScreen screen, String language) {
        this.screen = screen;
        this.language = language;
    }

    @Override
    public void onPostCompleted(String response) {
        if (screen.loadingDialog != null) screen.loadingDialog.dismiss();
        screen.preferences.putString(PrefManager.KEY_LANGUAGE, language);
        screen.preferences.putString(PrefManager.KEY_LANGUAGE_SELECTED, "true");
        LocaleHelper.setLocale(screen, language);
        screen.setResult(Activity.RESULT_OK);
        screen.finish();
    }
}
