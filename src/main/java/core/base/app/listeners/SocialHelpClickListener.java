package core.base.app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.HelpScreenSocial;

/**
 * Help row of the social media help: opens the page in the browser.
 */
public class SocialHelpClickListener implements View.OnClickListener {
    public static final String URL = "https://web.norbelix.gov.in/uaw/social_help.html";

    private final HelpScreenSocial activity;

    public SocialHelpClickListener(HelpScreenSocial activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}
