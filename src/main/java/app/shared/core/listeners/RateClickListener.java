package app.shared.core.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.core.view.GravityCompat;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Rate in the drawer: opens the app's store page (the web page when no store app is there).
 */
public class RateClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public RateClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        InfoHomeScreen.getDrawerLayout(screen).closeDrawer(GravityCompat.START);
        Uri market = Uri.parse("market://details?id=" + screen.getPackageName());
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, market));
        } catch (ActivityNotFoundException e) {
            screen.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + screen.getPackageName())));
        }
    }
}
