package core.base.app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.HelpScreenSettings;

/**
 * Help row of the settings help: opens the page in the browser.
 */
public class SettingsHelpClickListener implements View.OnClickListener {
    public static final String URL = "https://web.norbelix.gov.in/uaw/settings_help.html";

    private final HelpScreenSettings activity;

    public SettingsHelpClickListener(HelpScreenSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}
