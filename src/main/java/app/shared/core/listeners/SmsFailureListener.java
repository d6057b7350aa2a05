package app.shared.core.listeners;

import android.view.View;

import app.shared.core.util.ErrorLogger;
import com.google.android.gms.tasks.OnFailureListener;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** No SMS wait: the OTP is typed, so the keyboard opens. */
public class SmsFailureListener implements OnFailureListener {
    private final ValidateForgotmpinOTP screen;

    public SmsFailureListener(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Exception e) {
        ErrorLogger.log(e);
        screen.waitingOtpTxt.setVisibility(View.INVISIBLE);
        screen.showKeyboard();
    }
}
