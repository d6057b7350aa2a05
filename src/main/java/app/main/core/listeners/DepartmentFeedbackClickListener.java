package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.EmailHelpScreen;

/** The department tab: mail to a department chosen in it. */
public class DepartmentFeedbackClickListener implements View.OnClickListener {
    private final EmailHelpScreen screen;

    public DepartmentFeedbackClickListener(EmailHelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        EmailHelpScreen.accessShowDepartmentFeedback(screen);
    }
}
