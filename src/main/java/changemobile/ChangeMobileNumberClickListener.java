package changemobile;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberActivity;
import utils.AnalyticsUtils;
import utils.ValidationResult;

/**
 * The change-mobile screen's buttons: kind 0 goes back; kind 1 checks the new ten-digit number
 * and asks the server to send it an OTP (with the MPIN the screen was given).
 */
public final class ChangeMobileNumberClickListener implements View.OnClickListener {
    private final ChangeMobileNumberActivity activity;
    private final int kind;

    public ChangeMobileNumberClickListener(ChangeMobileNumberActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        String number = activity.binding.mobileNumberInput.getEditText();
        ValidationResult result = AnalyticsUtils.validMobileNumber(activity, number);
        if (!result.isSuccess()) {
            activity.binding.mobileNumberInput.setEditTextError(result.getMessage());
            return;
        }
        if (!activity.isNetworkConnected()) {
            activity.showToast("No internet connection");
            return;
        }
        activity.hideKeyboard();
        activity.showLoading();
        activity.getViewModel().updateMobile(activity.mpin, number);
    }
}
