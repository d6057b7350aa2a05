package listeners;

import android.view.View;

import app.shared.core.util.ErrorLogger;
import com.google.android.gms.tasks.OnFailureListener;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** No SMS wait: the OTP is typed, so the keyboard opens. */
public class SmsRetrieverFailureListener2 implements OnFailureListener {
    private final AltMobileOTPActivity screen;

    public SmsRetrieverFailureListener2(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Exception e) {
        ErrorLogger.log(e);
        screen.waitingOtpTxt.setVisibility(View.INVISIBLE);
        screen.toggleSoftInput2();
    }
}
