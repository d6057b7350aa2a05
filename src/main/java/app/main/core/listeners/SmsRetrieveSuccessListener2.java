package app.main.core.listeners;

import android.view.View;
import com.google.android.gms.tasks.OnSuccessListener;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * The SMS Retriever is listening for the OTP message.
 */
public class SmsRetrieveSuccessListener2 implements OnSuccessListener<Void> {
    private final ValidateAadhaarOTP activity;

    public SmsRetrieveSuccessListener2(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void result) {
        ValidateAadhaarOTP.getWaitingOtpText(activity).setVisibility(View.VISIBLE);
    }
}
