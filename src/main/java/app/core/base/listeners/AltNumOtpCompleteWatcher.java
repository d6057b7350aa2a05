package app.core.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * The OTP field: Submit turns on with six digits and off otherwise.
 */
public class AltNumOtpCompleteWatcher implements TextWatcher {
    private final ValidateAltNumOTPScreen screen;

    public AltNumOtpCompleteWatcher(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean complete = s.toString().trim().matches("[0-9]{6}");
        AadhaarInput.setNextEnabled(ValidateAltNumOTPScreen.getSubmitOtpBtn(screen), ValidateAltNumOTPScreen.getNextImg(screen),
                ValidateAltNumOTPScreen.getNextTxt(screen), complete);
    }
}
