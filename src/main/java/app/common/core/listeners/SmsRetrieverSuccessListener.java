package app.common.core.listeners;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.CommonValidateOTP;
import in.soldenex.umang.activities.ValidateOTPNewActivity;

/** The SMS wait of an OTP screen started: "waiting for OTP" shows. */
public class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {
    private final Activity screen;

    public SmsRetrieverSuccessListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    public SmsRetrieverSuccessListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Void result) {
        screen.findViewById(R.id.waiting_otp_txt).setVisibility(View.VISIBLE);
    }
}
