package app.core.common.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.PhoneHelpScreen;

/** Submit: the dialer with UMANG support's number (the app tab) or the chosen department's. */
public class SubmitClickListener implements View.OnClickListener {
    private final PhoneHelpScreen screen;

    public SubmitClickListener(PhoneHelpScreen screen) {
        this.screen = screen;
    }

    /** UMANG's support number (as the live phone support screen's). */
    static final String SUPPORT_PHONE = "5550100";

    @Override
    public void onClick(View v) {
        if ("app".equalsIgnoreCase(PhoneHelpScreen.getFeedbackType(screen)) || screen.departmentPhone.isEmpty()) {
            screen.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SUPPORT_PHONE)));
        } else {
            PhoneHelpScreen.dialDepartmentPhone(screen);
        }
    }
}
