package listeners;

import android.view.View;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Call me: while calls are left, asks for the OTP by a call. */
public class CallMeClickListener3 implements View.OnClickListener {
    private final AltMobileOTPActivity screen;

    public CallMeClickListener3(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.ivrAttemptsLeft <= 0) return;
        screen.retryOptionsContainer.setVisibility(View.GONE);
        screen.waitingOtpTxt.setVisibility(View.VISIBLE);
        screen.requestIvrCall();
    }
}
