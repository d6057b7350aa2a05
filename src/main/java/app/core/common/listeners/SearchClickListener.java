package app.core.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.NotificationTabsScreen;

/** The search icon: opens the notification search. (Started by name: in.soldenex.umang.activities.NotificationSearchScreen.) */
public class SearchClickListener implements View.OnClickListener {
    private final NotificationTabsScreen screen;

    public SearchClickListener(NotificationTabsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClassName(screen, "in.soldenex.umang.activities.NotificationSearchScreen");
        screen.startActivity(intent);
    }
}
