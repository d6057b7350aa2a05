package main.app.core.listeners;

import android.content.Intent;
import android.view.View;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.LoginScreen;

import in.soldenex.umang.activities.TourScreen;

/**
 * Register: the tour is done; opens the login, where registration starts.
 */
public class RegisterClickListener2 implements View.OnClickListener {
    private final TourScreen screen;

    public RegisterClickListener2(TourScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        new PrefManager(screen).putString(PrefManager.KEY_TOUR_SHOWN, "true");
        screen.startActivity(new Intent(screen, LoginScreen.class));
    }
}
