package app.core.common.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.TorvolinValidateOTPScreen;

/** Next turns on once the six-digit OTP is in, and off again while it is shorter. */
public class OtpTextWatcher implements TextWatcher {
    private final TorvolinValidateOTPScreen screen;

    public OtpTextWatcher(TorvolinValidateOTPScreen screen) {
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
        boolean complete = s.toString().trim().length() == 6;
        TorvolinValidateOTPScreen.getNextButton(screen).setEnabled(complete);
        TorvolinValidateOTPScreen.getNextImage(screen).setEnabled(complete);
        TorvolinValidateOTPScreen.getNextImage(screen).setImageResource(complete ? R.drawable.next_green : R.drawable.next_grey);
        TorvolinValidateOTPScreen.getNextText(screen).setBackgroundResource(complete ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
