package app.shared.core.listeners;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** The SMS wait started: "waiting for OTP" shows. */
public class SmsSuccessListener implements OnSuccessListener<Void> {
    private final ValidateForgotmpinOTP screen;

    public SmsSuccessListener(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Void result) {
        screen.waitingOtpTxt.setVisibility(View.VISIBLE);
    }
}
