package app.main.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.NotificationSearchScreen;

/** Clears the search field. */
public class ClearClickListener implements View.OnClickListener {
    private final NotificationSearchScreen screen;

    public ClearClickListener(NotificationSearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        NotificationSearchScreen.getSearchEdit(screen).setText("");
    }
}
