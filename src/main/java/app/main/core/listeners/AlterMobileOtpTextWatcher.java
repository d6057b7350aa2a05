package app.main.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/** Next turns green once the six-digit OTP is in. */
public class AlterMobileOtpTextWatcher implements TextWatcher {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileOtpTextWatcher(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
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
        AlterMobileRecoveryActivity.getNextText(activity).setBackgroundResource(complete ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
