package listeners;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** The SMS wait started: "waiting for OTP" shows. */
public class SmsRetrieverSuccessListener2 implements OnSuccessListener<Void> {
    private final AltMobileOTPActivity screen;

    public SmsRetrieverSuccessListener2(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Void result) {
        screen.waitingOtpTxt.setVisibility(View.VISIBLE);
    }
}
