package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import in.soldenex.umang.activities.HelpScreenSettings;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Help icon: opens the help on settings and support.
 */
public class HelpImageClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public HelpImageClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, HelpScreenSettings.class));
    }
}
