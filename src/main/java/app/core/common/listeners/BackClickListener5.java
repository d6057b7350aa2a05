package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** Back arrow: as the back key (the number stays unverified). */
public class BackClickListener5 implements View.OnClickListener {
    private final ValidateNewMobOTP screen;

    public BackClickListener5(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
