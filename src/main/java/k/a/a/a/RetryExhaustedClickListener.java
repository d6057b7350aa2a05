package k.a.a.a;

import android.view.View;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/** "No attempts left": leaves the screen. */
public class RetryExhaustedClickListener implements View.OnClickListener {
    private final ValidateForgotOTPActivity screen;

    public RetryExhaustedClickListener(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
