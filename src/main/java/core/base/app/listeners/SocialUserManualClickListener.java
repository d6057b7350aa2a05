package core.base.app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.HelpScreenSocial;

/**
 * User manual row of the social media help: opens the page in the browser.
 */
public class SocialUserManualClickListener implements View.OnClickListener {
    public static final String URL = "https://web.norbelix.gov.in/uaw/social_manual.html";

    private final HelpScreenSocial activity;

    public SocialUserManualClickListener(HelpScreenSocial activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}
