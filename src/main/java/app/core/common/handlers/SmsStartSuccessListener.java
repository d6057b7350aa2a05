package app.core.common.handlers;

import com.google.android.gms.tasks.OnSuccessListener;

import in.soldenex.umang.activities.TorvolinValidateOTPScreen;

/** The SMS Retriever is listening for the OTP message (it arrives through the screen's receiver). */
public class SmsStartSuccessListener implements OnSuccessListener<Void> {
    private final TorvolinValidateOTPScreen screen;

    public SmsStartSuccessListener(TorvolinValidateOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Void result) {
    }
}
