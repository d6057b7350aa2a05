package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import in.soldenex.umang.activities.HelpScreenSettings;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Help in the drawer: opens the help on settings and support.
 */
public class HelpClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public HelpClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        InfoHomeScreen.getDrawerLayout(screen).closeDrawer(GravityCompat.START);
        screen.startActivity(new Intent(screen, HelpScreenSettings.class));
    }
}
