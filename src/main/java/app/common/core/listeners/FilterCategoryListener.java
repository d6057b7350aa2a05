package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransHistoryFilterScreen;

/** Filter by category: its choice opens (the service filter is dropped). */
public class FilterCategoryListener implements View.OnClickListener {
    private final TransHistoryFilterScreen screen;

    public FilterCategoryListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.highlightCategoryFilter();
    }
}
