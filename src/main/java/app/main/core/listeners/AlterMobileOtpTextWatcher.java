package app.main.core.listeners;

import android.text.Editable;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;
import app.shared.core.util.AfterTextWatcher;

/** Next turns green once the six-digit OTP is in. */
public class AlterMobileOtpTextWatcher extends AfterTextWatcher {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileOtpTextWatcher(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean complete = s.toString().trim().matches("[0-9]{6}");
        AlterMobileRecoveryActivity.getNextText(activity).setBackgroundResource(complete ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
