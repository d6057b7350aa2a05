package wh;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileActivity;
import utils.AnalyticsUtils;

/**
 * The alternate-mobile screen's buttons: kind 0 goes back; kind 1 takes the ten-digit number and
 * sends it an OTP (the OTP screen follows on success).
 */
public final class AltMobileClickListener implements View.OnClickListener {
    private final AltMobileActivity activity;
    private final int kind;

    public AltMobileClickListener(AltMobileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setHint("Alternate mobile number");
        if (activity.altMobileNumber != null) {
            input.setText(activity.altMobileNumber);
        }
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton("Send OTP", (dialog, which) -> {
                    String number = input.getText().toString().trim();
                    utils.ValidationResult result = AnalyticsUtils.validMobileNumber(activity, number);
                    if (!result.isSuccess()) {
                        activity.showToast(result.getMessage());
                        return;
                    }
                    activity.altMobileNumber = number;
                    activity.showLoading();
                    activity.getViewModel().sendOtp(number);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
