package app.common.core.listeners;

import android.text.Editable;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AfterTextWatcher;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.ValidateOTPNewActivity;

/** Next turns green once the six-digit OTP is in. */
public class OtpTextWatcher extends AfterTextWatcher {
    private final ValidateOTPNewActivity screen;

    public OtpTextWatcher(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        screen.nextText.setBackgroundResource(OtpEntry.isWhole(s) ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
