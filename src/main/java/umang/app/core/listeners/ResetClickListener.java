package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterScreen;

/** Reset: all services, sorted A-Z, all states, no category. */
public class ResetClickListener implements View.OnClickListener {
    private final FilterScreen screen;

    public ResetClickListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.selectedServiceType = "all";
        screen.highlightAllServices();
        screen.sortByStr = "alpha";
        screen.highlightSortAlpha();
        screen.clearStateTxt.performClick();
        screen.clearCategoryTxt.performClick();
    }
}
