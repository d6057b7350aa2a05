package app.main.common.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import in.soldenex.umang.activities.NotificationSettingScreen;

/** "Manage settings": the system's notification settings of the app. */
public class ManageClickListener implements View.OnClickListener {
    private final NotificationSettingScreen screen;

    public ManageClickListener(NotificationSettingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, screen.getPackageName()));
    }
}
