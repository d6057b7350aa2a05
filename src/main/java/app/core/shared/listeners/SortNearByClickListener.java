package app.core.shared.listeners;

import android.view.View;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** The end date's text: as the end date. */
public class SortNearByClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;

    public SortNearByClickListener(NotificationFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.endDateLay.performClick();
    }
}
