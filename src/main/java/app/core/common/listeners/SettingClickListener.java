package app.core.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.NotificationTabsScreen;

/** The settings icon and the "notifications are off" banner: open the notification settings. (Started by name: in.soldenex.umang.activities.NotificationSettingScreen.) */
public class SettingClickListener implements View.OnClickListener {
    private final NotificationTabsScreen screen;

    public SettingClickListener(NotificationTabsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClassName(screen, "in.soldenex.umang.activities.NotificationSettingScreen");
        screen.startActivity(intent);
    }
}
