package main.app.core.listeners;

import android.content.Intent;
import android.view.View;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.LoginScreen;

import in.soldenex.umang.activities.TourScreen;

/**
 * Login: the tour is done; the login opens.
 */
public class LoginClickListener2 implements View.OnClickListener {
    private final TourScreen screen;

    public LoginClickListener2(TourScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        new PrefManager(screen).putString(PrefManager.KEY_TOUR_SHOWN, "true");
        screen.startActivity(new Intent(screen, LoginScreen.class));
    }
}
