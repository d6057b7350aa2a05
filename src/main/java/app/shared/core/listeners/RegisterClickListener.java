package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import in.soldenex.umang.activities.LoginScreen;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Login in the drawer (loginTxtDrawer): opens the login.
 */
public class RegisterClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public RegisterClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, LoginScreen.class));
    }
}
