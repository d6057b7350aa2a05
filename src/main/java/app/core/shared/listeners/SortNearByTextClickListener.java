package app.core.shared.listeners;

import android.view.View;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** The "to" time: a time dialog on it. */
public class SortNearByTextClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;

    public SortNearByTextClickListener(NotificationFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.new TimePickerFragment("to").show(screen.getSupportFragmentManager(), "to");
    }
}
