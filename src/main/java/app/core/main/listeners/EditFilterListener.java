package app.core.main.listeners;

import android.view.View;

import app.core.common.listeners.FilterClickListener;

import in.soldenex.umang.activities.NotificationFilterResultScreen;

/** "Edit filter": the filters with the current choices, to change them (their result comes back here). */
public class EditFilterListener implements View.OnClickListener {
    private final NotificationFilterResultScreen screen;

    public EditFilterListener(NotificationFilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(FilterClickListener.filtersOf(screen), 10);
    }
}
