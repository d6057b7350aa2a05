package app.core.main.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.HelpScreenSettings;
import in.soldenex.umang.activities.SecuritySettingsScreen;

/**
 * The help icon opens the settings help.
 */
public class HelpIconClickListener implements View.OnClickListener {
    private final SecuritySettingsScreen screen;

    public HelpIconClickListener(SecuritySettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, HelpScreenSettings.class));
    }
}
