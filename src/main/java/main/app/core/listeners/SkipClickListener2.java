package main.app.core.listeners;

import android.content.Intent;
import android.view.View;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.InfoHomeScreen;

import in.soldenex.umang.activities.TourScreen;

/**
 * Skip: the tour ends on the home screen.
 */
public class SkipClickListener2 implements View.OnClickListener {
    private final TourScreen screen;

    public SkipClickListener2(TourScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        new PrefManager(screen).putString(PrefManager.KEY_TOUR_SHOWN, "true");
        screen.startActivity(new Intent(screen, InfoHomeScreen.class));
        screen.finish();
    }
}
