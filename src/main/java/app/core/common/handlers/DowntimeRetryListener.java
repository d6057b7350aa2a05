package app.core.common.handlers;

import android.view.View;

import in.soldenex.umang.activities.DowntimeScreen;

/** Retry on the maintenance screen: asks the server again whether the service is back. */
public class DowntimeRetryListener implements View.OnClickListener {
    private final DowntimeScreen screen;

    public DowntimeRetryListener(DowntimeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        DowntimeScreen.refreshServerStatus(screen);
    }
}
