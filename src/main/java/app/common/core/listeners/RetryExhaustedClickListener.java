package app.common.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.CommonValidateOTP;

/** "No attempts left": leaves the screen. */
public class RetryExhaustedClickListener implements View.OnClickListener {
    private final CommonValidateOTP screen;

    public RetryExhaustedClickListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
