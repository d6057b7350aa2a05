package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterResultAllServices;

/** "Edit filter": as the filter icon. */
public class EditFilterListener implements View.OnClickListener {
    private final FilterResultAllServices screen;

    public EditFilterListener(FilterResultAllServices screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.filterImg.performClick();
    }
}
