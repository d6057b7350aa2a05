package app.core.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * Digit 3 of the manual OTP entry: a digit opens the next box, and the six boxes together fill the
 * OTP field.
 */
public class AltNumOtpEdit3Watcher implements TextWatcher {
    private final ValidateAltNumOTPScreen screen;

    public AltNumOtpEdit3Watcher(ValidateAltNumOTPScreen screen) {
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
        EditText next = ValidateAltNumOTPScreen.getOtpEdit4(screen);
        if (s.length() == 1 && next != null) {
            next.setEnabled(true);
            next.requestFocus();
        }
        String otp = AadhaarInput.joined(ValidateAltNumOTPScreen.getOtpEdit1(screen), ValidateAltNumOTPScreen.getOtpEdit2(screen),
                ValidateAltNumOTPScreen.getOtpEdit3(screen), ValidateAltNumOTPScreen.getOtpEdit4(screen),
                ValidateAltNumOTPScreen.getOtpEdit5(screen), ValidateAltNumOTPScreen.getOtpEdit6(screen));
        EditText complete = ValidateAltNumOTPScreen.getOtpEditComplete(screen);
        if (!complete.getText().toString().equals(otp)) {
            complete.setText(otp);
        }
    }
}
