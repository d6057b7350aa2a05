package app.main.core.listeners;

import android.view.View;
import app.shared.core.util.AadhaarInput;
import cn.pedant.SweetAlert.SweetAlertDialog;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.EnterAadharScreen;

/**
 * Next: refuses a malformed number or a missing consent, otherwise shows the progress dialog and
 * asks the server to send the OTP for registering with the number.
 */
public class AadhaarNextClickListener implements View.OnClickListener {
    private final EnterAadharScreen screen;

    public AadhaarNextClickListener(EnterAadharScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        String number = AadhaarInput.joined(EnterAadharScreen.getAadhaarOne(screen), EnterAadharScreen.getAadhaarTwo(screen), EnterAadharScreen.getAadhaarThree(screen));
        if (!AadhaarInput.isValidAadhaar(number)) {
            EnterAadharScreen.accessShowToast(screen, screen.getString(R.string.invalid_aadhaar));
            return;
        }
        if (!EnterAadharScreen.isAadhaarChecked(screen)) {
            EnterAadharScreen.accessShowToast(screen, screen.getString(R.string.aadhaar_consent_required));
            return;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(screen, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(screen.getString(R.string.loading));
        dialog.setCancelable(false);
        EnterAadharScreen.setProgressDialog(screen, dialog).show();
        EnterAadharScreen.accessRegisterWithAadhaar(screen, number);
    }
}
