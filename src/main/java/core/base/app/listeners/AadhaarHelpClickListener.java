package core.base.app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.HelpScreenAadhaar;

/**
 * Help row of the Aadhaar linking help: opens the page in the browser.
 */
public class AadhaarHelpClickListener implements View.OnClickListener {
    public static final String URL = "https://web.norbelix.gov.in/uaw/aadhaar_help.html";

    private final HelpScreenAadhaar activity;

    public AadhaarHelpClickListener(HelpScreenAadhaar activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}
