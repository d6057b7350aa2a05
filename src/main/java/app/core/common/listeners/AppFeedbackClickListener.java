package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.PhoneHelpScreen;

/** The app tab: calls about the app. */
public class AppFeedbackClickListener implements View.OnClickListener {
    private final PhoneHelpScreen screen;

    public AppFeedbackClickListener(PhoneHelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        PhoneHelpScreen.showAppFeedback(screen);
    }
}
