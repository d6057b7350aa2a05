package app.core.common.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.core.common.adapters.NotificationListFragment;
import in.soldenex.umang.activities.NotificationTabsScreen;

/** The notification screen's messages: what = 100 (a notification arrived) refreshes its pages. */
public class TabsHandler extends Handler {
    private final NotificationTabsScreen screen;

    public TabsHandler(NotificationTabsScreen screen) {
        super(Looper.getMainLooper());
        this.screen = screen;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what != 100 || screen.isFinishing()) return;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationListFragment) ((NotificationListFragment) fragment).refresh();
        }
    }
}
