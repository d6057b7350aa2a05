package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import in.soldenex.umang.activities.LoginScreen;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Login in the login sheet: opens the login.
 */
public class LoginClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public LoginClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, LoginScreen.class));
    }
}
