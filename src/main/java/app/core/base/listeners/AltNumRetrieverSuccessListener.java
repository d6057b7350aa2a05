package app.core.base.listeners;

import android.view.View;
import com.google.android.gms.tasks.OnSuccessListener;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * The SMS Retriever is listening for the OTP message.
 */
public class AltNumRetrieverSuccessListener implements OnSuccessListener<Void> {
    private final ValidateAltNumOTPScreen screen;

    public AltNumRetrieverSuccessListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Void result) {
        ValidateAltNumOTPScreen.getWaitingOtpTxt(screen).setVisibility(View.VISIBLE);
    }
}
