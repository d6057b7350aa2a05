package app.core.base.listeners;

import android.view.View;
import app.shared.core.util.AadhaarInput;
import cn.pedant.SweetAlert.SweetAlertDialog;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * Next: refuses a malformed number or a missing consent, otherwise shows the progress dialog and
 * asks the server to send the OTP.
 */
public class ScreenSubmitClickListener implements View.OnClickListener {
    private final LinkAadhaarScreen activity;

    public ScreenSubmitClickListener(LinkAadhaarScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean aadhaarMode = LinkAadhaarScreen.isAadhaarModeSelected(activity);
        String number = aadhaarMode
                ? AadhaarInput.joined(LinkAadhaarScreen.getAadhaarPart1(activity), LinkAadhaarScreen.getAadhaarPart2(activity), LinkAadhaarScreen.getAadhaarPart3(activity), LinkAadhaarScreen.getAadhaarPart4(activity))
                : AadhaarInput.joined(LinkAadhaarScreen.getAadhaarComplete(activity));
        if (aadhaarMode ? !AadhaarInput.isValidAadhaar(number) : !AadhaarInput.isValidVid(number)) {
            LinkAadhaarScreen.showMessage(activity, activity.getString(aadhaarMode ? R.string.invalid_aadhaar : R.string.invalid_vid));
            return;
        }
        if (!LinkAadhaarScreen.isAadhaarChecked(activity)) {
            LinkAadhaarScreen.showMessage(activity, activity.getString(R.string.aadhaar_consent_required));
            return;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(activity.getString(R.string.loading));
        dialog.setCancelable(false);
        LinkAadhaarScreen.setSession(activity, dialog).show();
        LinkAadhaarScreen.sendAadhaar(activity, number);
    }
}
