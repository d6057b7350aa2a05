package app.core.base.listeners;

import android.app.Activity;
import android.content.Intent;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * OK of the "verified" notice: the number goes back as verified.
 */
public class AltNumVerifiedDialogListener implements SweetAlertDialog.OnSweetClickListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumVerifiedDialogListener(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        Intent result = new Intent();
        result.putExtra("ALT_NUM_VERIFY", "true");
        screen.setResult(Activity.RESULT_OK, result);
        screen.finish();
    }
}
