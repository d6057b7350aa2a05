package app.core.common.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.NotificationFilterResultScreen;
import in.soldenex.umang.activities.NotificationFilterScreen;
import in.soldenex.umang.activities.NotificationTabsScreen;

/**
 * The filter icon: opens the notification filters; from a filter result with its current choices,
 * and the new ones come back there (request 10).
 */
public class FilterClickListener implements View.OnClickListener {
    private final Activity screen;

    public FilterClickListener(NotificationTabsScreen screen) {
        this.screen = screen;
    }

    public FilterClickListener(NotificationFilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen instanceof NotificationFilterResultScreen) {
            screen.startActivityForResult(filtersOf((NotificationFilterResultScreen) screen), 10);
        } else {
            screen.startActivity(new Intent(screen, NotificationFilterScreen.class));
        }
    }

    /** The filters screen with the result screen's current choices. */
    public static Intent filtersOf(NotificationFilterResultScreen screen) {
        return new Intent(screen, NotificationFilterScreen.class)
                .putExtra("notifType", screen.notifType)
                .putStringArrayListExtra("selectedServiceIdAList", screen.selectedServiceIds)
                .putStringArrayListExtra("stateIdAlist", screen.stateIds)
                .putExtra("startDateStr", screen.startDate).putExtra("endDateStr", screen.endDate)
                .putExtra("fromTimeStr", screen.fromTime).putExtra("toTimeStr", screen.toTime);
    }
}
