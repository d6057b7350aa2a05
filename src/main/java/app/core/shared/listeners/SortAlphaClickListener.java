package app.core.shared.listeners;

import android.view.View;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** The start date's text: as the start date. */
public class SortAlphaClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;

    public SortAlphaClickListener(NotificationFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startDateLay.performClick();
    }
}
