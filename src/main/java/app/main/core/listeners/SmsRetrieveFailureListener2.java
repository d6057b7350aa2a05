package app.main.core.listeners;

import android.view.View;
import app.shared.core.util.ErrorLogger;
import com.google.android.gms.tasks.OnFailureListener;

import in.soldenex.umang.activities.ValidateAadhaarOTP;

/**
 * The SMS Retriever could not start: the OTP is entered by hand.
 */
public class SmsRetrieveFailureListener2 implements OnFailureListener {
    private final ValidateAadhaarOTP activity;

    public SmsRetrieveFailureListener2(ValidateAadhaarOTP activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        ErrorLogger.log(e);
        ValidateAadhaarOTP.getWaitingOtpText(activity).setVisibility(View.INVISIBLE);
    }
}
