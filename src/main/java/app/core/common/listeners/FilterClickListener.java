package app.core.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.NotificationTabsScreen;

/** The filter icon: opens the notification filters. (Started by name: in.soldenex.umang.activities.NotificationFilterScreen.) */
public class FilterClickListener implements View.OnClickListener {
    private final NotificationTabsScreen screen;

    public FilterClickListener(NotificationTabsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClassName(screen, "in.soldenex.umang.activities.NotificationFilterScreen");
        screen.startActivity(intent);
    }
}
