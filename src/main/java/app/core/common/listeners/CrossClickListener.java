package app.core.common.listeners;

import android.view.View;

import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.NotificationTabsScreen;

/** The banner's close: hides the "notifications are off" banner and doesn't show it again. */
public class CrossClickListener implements View.OnClickListener {
    private final NotificationTabsScreen screen;

    public CrossClickListener(NotificationTabsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        NotificationTabsScreen.getPrefs(screen).putString(PrefManager.NOTIF_DISABLED_KEY, "false");
        NotificationTabsScreen.getDisabledNotifLayout(screen).setVisibility(View.GONE);
    }
}
