package k.a.a.a;

import android.view.View;

import app.shared.core.util.ErrorLogger;
import com.google.android.gms.tasks.OnFailureListener;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/** No SMS wait: the OTP is typed, so the keyboard opens. */
public class SmsRetrieveFailureListener implements OnFailureListener {
    private final ValidateForgotOTPActivity screen;

    public SmsRetrieveFailureListener(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Exception e) {
        ErrorLogger.log(e);
        ValidateForgotOTPActivity.getWaitingOtpText(screen).setVisibility(View.INVISIBLE);
        ValidateForgotOTPActivity.toggleKeyboard(screen);
    }
}
