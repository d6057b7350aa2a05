package app.core.common.listeners;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** The SMS wait started: "waiting for OTP" shows. */
public class SmsRetrieverSuccessListener3 implements OnSuccessListener<Void> {
    private final ValidateNewMobOTP screen;

    public SmsRetrieverSuccessListener3(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Void result) {
        ValidateNewMobOTP.getWaitingOtpText(screen).setVisibility(View.VISIBLE);
    }
}
