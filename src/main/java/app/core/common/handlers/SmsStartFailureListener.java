package app.core.common.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.shared.core.util.ErrorLogger;
import in.soldenex.umang.activities.TorvolinValidateOTPScreen;

/** The SMS Retriever could not start: the OTP is typed in by hand. */
public class SmsStartFailureListener implements OnFailureListener {
    private final TorvolinValidateOTPScreen screen;

    public SmsStartFailureListener(TorvolinValidateOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        ErrorLogger.log(e);
        TorvolinValidateOTPScreen.openKeyboard(screen);
    }
}
