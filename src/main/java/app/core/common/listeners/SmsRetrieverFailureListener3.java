package app.core.common.listeners;

import android.view.View;

import app.shared.core.util.ErrorLogger;
import com.google.android.gms.tasks.OnFailureListener;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** No SMS wait: the OTP is typed, so the keyboard opens. */
public class SmsRetrieverFailureListener3 implements OnFailureListener {
    private final ValidateNewMobOTP screen;

    public SmsRetrieverFailureListener3(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Exception e) {
        ErrorLogger.log(e);
        ValidateNewMobOTP.getWaitingOtpText(screen).setVisibility(View.INVISIBLE);
        ValidateNewMobOTP.accessToggleSoftInput(screen);
    }
}
