package app.core.common.handlers;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.TorvolinLoginScreen;
import in.soldenex.umang.activities.TorvolinRegistrationSuccessScreen;

/** "Log in" after registering a Torvolin account: opens the Torvolin login in place of this screen. */
public class LoginClickListener implements View.OnClickListener {
    private final TorvolinRegistrationSuccessScreen screen;

    public LoginClickListener(TorvolinRegistrationSuccessScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivity(new Intent(screen, TorvolinLoginScreen.class));
        screen.finish();
    }
}
