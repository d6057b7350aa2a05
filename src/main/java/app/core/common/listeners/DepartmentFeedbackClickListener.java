package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.PhoneHelpScreen;

/** The department tab: calls to a department chosen in it. */
public class DepartmentFeedbackClickListener implements View.OnClickListener {
    private final PhoneHelpScreen screen;

    public DepartmentFeedbackClickListener(PhoneHelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        PhoneHelpScreen.showDepartmentFeedback(screen);
    }
}
