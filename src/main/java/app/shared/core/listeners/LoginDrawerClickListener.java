package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import in.soldenex.umang.activities.LoginScreen;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Register in the drawer (registerTxtDrawer): opens the login, where registration starts.
 */
public class LoginDrawerClickListener implements View.OnClickListener {
    private final InfoHomeScreen screen;

    public LoginDrawerClickListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, LoginScreen.class));
    }
}
