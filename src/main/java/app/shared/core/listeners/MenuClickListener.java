package app.shared.core.listeners;

import android.view.View;
import androidx.core.view.GravityCompat;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Menu icon: opens the side drawer.
 */
public class MenuClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public MenuClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        InfoHomeScreen.getDrawerLayout(screen).openDrawer(GravityCompat.START);
    }
}
