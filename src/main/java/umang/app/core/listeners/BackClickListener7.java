package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ForgotMPINScreen;

/** Back arrow: as the back key. */
public class BackClickListener7 implements View.OnClickListener {
    private final ForgotMPINScreen screen;

    public BackClickListener7(ForgotMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
