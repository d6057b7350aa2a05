package app.core.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.NotificationTabsScreen;

/** The "notifications are off" banner: opens the notification settings to turn them on. (Started by name: in.soldenex.umang.activities.NotificationSettingScreen.) */
public class DisabledNotifClickListener implements View.OnClickListener {
    private final NotificationTabsScreen screen;

    public DisabledNotifClickListener(NotificationTabsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClassName(screen, "in.soldenex.umang.activities.NotificationSettingScreen");
        screen.startActivity(intent);
    }
}
