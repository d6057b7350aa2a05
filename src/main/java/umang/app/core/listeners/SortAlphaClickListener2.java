package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterScreen;

/** Sort A-Z: chosen. */
public class SortAlphaClickListener2 implements View.OnClickListener {
    private final FilterScreen screen;

    public SortAlphaClickListener2(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.sortByStr = "alpha";
        screen.highlightSortAlpha();
    }
}
