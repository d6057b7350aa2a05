package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterResultScreen;

/** "Edit filter": as the filter icon. */
public class EditFilterClickListener implements View.OnClickListener {
    private final FilterResultScreen screen;

    public EditFilterClickListener(FilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.filterImage.performClick();
    }
}
