package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransHistoryFilterScreen;

/** Sort A-Z: chosen. */
public class SortAlphaListener implements View.OnClickListener {
    private final TransHistoryFilterScreen screen;

    public SortAlphaListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.sortBy = TransHistoryFilterScreen.ALPHA_SORT_KEY;
        screen.highlightSortAlpha();
    }
}
