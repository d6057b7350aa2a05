package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.EmailHelpScreen;

/** The app tab: mail about the app. */
public class AppFeedbackClickListener implements View.OnClickListener {
    private final EmailHelpScreen screen;

    public AppFeedbackClickListener(EmailHelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        EmailHelpScreen.accessShowAppFeedback(screen);
    }
}
