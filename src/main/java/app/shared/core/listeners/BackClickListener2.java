package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** Back arrow: as the back key. */
public class BackClickListener2 implements View.OnClickListener {
    private final ValidateForgotmpinOTP screen;

    public BackClickListener2(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
