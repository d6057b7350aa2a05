package allnotifications;

import notifications.NotificationFragment;

/** The "All" tab (every type) of the notifications screen. */
public class AllNotificationFragment extends NotificationFragment {
}
