package app.main.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.EmailHelpScreen;

/** Submit: a mail to UMANG support (the app tab) or to the chosen department. */
public class SubmitEmailClickListener implements View.OnClickListener {
    private final EmailHelpScreen screen;

    public SubmitEmailClickListener(EmailHelpScreen screen) {
        this.screen = screen;
    }

    /** UMANG's support address (as the live help screen's default). */
    static final String SUPPORT_EMAIL = "customercare@support-desk.example";

    @Override
    public void onClick(View v) {
        if ("app".equalsIgnoreCase(EmailHelpScreen.getFeedbackType(screen)) || screen.departmentEmail.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
            if (intent.resolveActivity(screen.getPackageManager()) != null) screen.startActivity(intent);
        } else {
            EmailHelpScreen.accessSendEmail(screen);
        }
    }
}
