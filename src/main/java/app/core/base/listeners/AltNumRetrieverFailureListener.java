package app.core.base.listeners;

import android.view.View;
import app.shared.core.util.ErrorLogger;
import com.google.android.gms.tasks.OnFailureListener;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * The SMS Retriever could not start: the OTP is entered by hand.
 */
public class AltNumRetrieverFailureListener implements OnFailureListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumRetrieverFailureListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Exception e) {
        ErrorLogger.log(e);
        ValidateAltNumOTPScreen.getWaitingOtpTxt(screen).setVisibility(View.INVISIBLE);
        ValidateAltNumOTPScreen.callShowKeyboard(screen);
    }
}
