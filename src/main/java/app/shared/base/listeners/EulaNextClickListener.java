package app.shared.base.listeners;

import android.app.Activity;
import android.view.View;

import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.EulaScreen;

/**
 * Next: with the terms accepted, the acceptance is stored and the caller gets RESULT_OK.
 */
public class EulaNextClickListener implements View.OnClickListener {
    private final EulaScreen screen;

    public EulaNextClickListener(EulaScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (!EulaScreen.isAccepted(screen)) return;
        EulaScreen.getPrefs(screen).putString(PrefManager.KEY_EULA_ACCEPTED, "true");
        screen.setResult(Activity.RESULT_OK, new android.content.Intent().putExtra("agree", true));
        screen.finish();
    }
}
