package app.common.core.listeners;

import android.app.Activity;
import android.view.View;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import com.google.android.gms.tasks.OnFailureListener;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.CommonValidateOTP;
import in.soldenex.umang.activities.ValidateOTPNewActivity;

/** No SMS wait on an OTP screen: the OTP is typed, so the keyboard opens. */
public class SmsRetrieverFailureListener implements OnFailureListener {
    private final Activity screen;

    public SmsRetrieverFailureListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    public SmsRetrieverFailureListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Exception e) {
        ErrorLogger.log(e);
        screen.findViewById(R.id.waiting_otp_txt).setVisibility(View.INVISIBLE);
        AppUtils.showKeyboard(screen);
    }
}
