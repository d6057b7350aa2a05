package k.a.a.a;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/** The SMS wait started: "waiting for OTP" shows. */
public class SmsRetrieveSuccessListener implements OnSuccessListener<Void> {
    private final ValidateForgotOTPActivity screen;

    public SmsRetrieveSuccessListener(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Void result) {
        ValidateForgotOTPActivity.getWaitingOtpText(screen).setVisibility(View.VISIBLE);
    }
}
