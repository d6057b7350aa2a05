package listeners;

import android.view.View;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Back arrow: as the back key. */
public class BackClickListener4 implements View.OnClickListener {
    private final AltMobileOTPActivity screen;

    public BackClickListener4(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
