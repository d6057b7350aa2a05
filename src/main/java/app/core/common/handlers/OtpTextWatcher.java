package app.core.common.handlers;

import android.text.Editable;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.TorvolinValidateOTPScreen;
import app.shared.core.util.AfterTextWatcher;

/** Next turns on once the six-digit OTP is in, and off again while it is shorter. */
public class OtpTextWatcher extends AfterTextWatcher {
    private final TorvolinValidateOTPScreen screen;

    public OtpTextWatcher(TorvolinValidateOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean complete = s.toString().trim().length() == 6;
        TorvolinValidateOTPScreen.getNextButton(screen).setEnabled(complete);
        TorvolinValidateOTPScreen.getNextImage(screen).setEnabled(complete);
        TorvolinValidateOTPScreen.getNextImage(screen).setImageResource(complete ? R.drawable.next_green : R.drawable.next_grey);
        TorvolinValidateOTPScreen.getNextText(screen).setBackgroundResource(complete ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
