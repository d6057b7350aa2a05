package in.gov.norbelix.negd.g2c.ui.base.account_setting;

import android.view.View;

/** The toolbar's back button closes the account settings. */
public final class SettingsClickListener implements View.OnClickListener {
    private final AccountSettingActivity activity;

    public SettingsClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
