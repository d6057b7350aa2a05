package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterScreen;

/** Sort by popularity: chosen. */
public class SortNearByClickListener2 implements View.OnClickListener {
    private final FilterScreen screen;

    public SortNearByClickListener2(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.sortByStr = "mostPopular";
        screen.highlightSortNearBy();
    }
}
