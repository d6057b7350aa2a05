package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransHistoryFilterScreen;

/** "Clear": no service or category chosen. */
public class ClearCategoryListener implements View.OnClickListener {
    private final TransHistoryFilterScreen screen;

    public ClearCategoryListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.resetSelections();
    }
}
