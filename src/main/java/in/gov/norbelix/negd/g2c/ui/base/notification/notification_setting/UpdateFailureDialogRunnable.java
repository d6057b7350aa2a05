package in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting;

import utils.AnalyticsUtils;

/** Shows why the notification settings could not be changed. */
public final class UpdateFailureDialogRunnable implements Runnable {
    private final SettingNotificationActivity activity;
    private final String message;

    public UpdateFailureDialogRunnable(SettingNotificationActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            AnalyticsUtils.showInfoDialog(activity, message);
        }
    }
}
