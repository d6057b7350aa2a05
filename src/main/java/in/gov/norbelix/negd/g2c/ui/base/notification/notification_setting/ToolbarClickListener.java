package in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting;

import android.view.View;

/** The toolbar's back button closes the notification settings. */
public final class ToolbarClickListener implements View.OnClickListener {
    private final SettingNotificationActivity activity;

    public ToolbarClickListener(SettingNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
