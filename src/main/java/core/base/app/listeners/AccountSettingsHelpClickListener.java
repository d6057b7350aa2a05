package core.base.app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.HelpScreenAccountSettings;

/**
 * Help row of the account settings help: opens the page in the browser.
 */
public class AccountSettingsHelpClickListener implements View.OnClickListener {
    public static final String URL = "https://web.norbelix.gov.in/uaw/account_settings_help.html";

    private final HelpScreenAccountSettings activity;

    public AccountSettingsHelpClickListener(HelpScreenAccountSettings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
    }
}
