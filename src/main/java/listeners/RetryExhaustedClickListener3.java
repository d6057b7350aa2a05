package listeners;

import android.view.View;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** "No attempts left": leaves the screen. */
public class RetryExhaustedClickListener3 implements View.OnClickListener {
    private final AltMobileOTPActivity screen;

    public RetryExhaustedClickListener3(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
