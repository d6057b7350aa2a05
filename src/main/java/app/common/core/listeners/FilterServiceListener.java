package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransHistoryFilterScreen;

/** Filter by service: its choice opens (the category filter is dropped). */
public class FilterServiceListener implements View.OnClickListener {
    private final TransHistoryFilterScreen screen;

    public FilterServiceListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.highlightServiceFilter();
    }
}
