package in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting;


/** What the notification settings view model reports to its screen. */
public interface VerifyMpinNavigator {

    void onMoreNotification();

    void onReceiveNotification();

    void onUpdateNotificationSettingSuccess();

    void onUpdateNotificationSettingFailure(String message);

    void onUpdateNotificationSettingFailureDialog(String message);
}
