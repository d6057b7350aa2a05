package app.core.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.ChooseRegisterTypeScreen;
import in.soldenex.umang.activities.LoginScreen;

/**
 * Registration by mobile number: the app's login, which registers a new number with its OTP.
 */
public class MobileNumberClickListener implements View.OnClickListener {
    private final ChooseRegisterTypeScreen screen;

    public MobileNumberClickListener(ChooseRegisterTypeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, LoginScreen.class));
    }
}
