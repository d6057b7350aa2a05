package app.shared.core.listeners;

import android.view.View;
import androidx.core.view.GravityCompat;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Share in the drawer: shares the app's text.
 */
public class ShareClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public ShareClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        InfoHomeScreen.getDrawerLayout(screen).closeDrawer(GravityCompat.START);
        InfoHomeScreen.startShare(screen);
    }
}
