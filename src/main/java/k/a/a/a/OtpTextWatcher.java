package k.a.a.a;

import android.text.Editable;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.util.AfterTextWatcher;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/** Next turns green once the six-digit OTP is in. */
public class OtpTextWatcher extends AfterTextWatcher {
    private final ValidateForgotOTPActivity screen;

    public OtpTextWatcher(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ValidateForgotOTPActivity.getNextText(screen).setBackgroundResource(OtpEntry.isWhole(s)
                ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
