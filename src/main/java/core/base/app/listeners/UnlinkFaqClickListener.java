package core.base.app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.HelpScreenAadhaarUnlink;

/**
 * FAQ row of the Aadhaar unlinking help: opens the page in the browser.
 */
public class UnlinkFaqClickListener implements View.OnClickListener {
    public static final String URL = "https://web.norbelix.gov.in/uaw/aadhaar_unlink_faq.html";

    private final HelpScreenAadhaarUnlink activity;

    public UnlinkFaqClickListener(HelpScreenAadhaarUnlink activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}
