package app.core.shared.listeners;

import android.view.View;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** The "from" time: a time dialog on it. */
public class SortAlphaTextClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;

    public SortAlphaTextClickListener(NotificationFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.new TimePickerFragment("from").show(screen.getSupportFragmentManager(), "from");
    }
}
