package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransHistoryFilterScreen;

/** Sort by date and time: chosen. */
public class SortDateListener implements View.OnClickListener {
    private final TransHistoryFilterScreen screen;

    public SortDateListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.sortBy = TransHistoryFilterScreen.DATE_TIME_SORT_KEY;
        screen.highlightSortDate();
    }
}
