package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterScreen;

/** Sort by rating: chosen. */
public class SortTopRatedClickListener implements View.OnClickListener {
    private final FilterScreen screen;

    public SortTopRatedClickListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.sortByStr = "topRated";
        screen.highlightSortTopRated();
    }
}
