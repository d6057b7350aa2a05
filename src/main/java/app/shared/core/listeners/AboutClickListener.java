package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import in.soldenex.umang.activities.AboutScreen;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * About in the drawer: opens the about screen.
 */
public class AboutClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public AboutClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        InfoHomeScreen.getDrawerLayout(screen).closeDrawer(GravityCompat.START);
        screen.startActivity(new Intent(screen, AboutScreen.class));
    }
}
