package app.core.base.listeners;

import android.view.View;
import app.shared.core.util.AadhaarInput;
import cn.pedant.SweetAlert.SweetAlertDialog;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.LinkAadhaarInProfile;

/**
 * Next: refuses a malformed number or a missing consent, otherwise shows the progress dialog and
 * asks the server to send the OTP.
 */
public class SubmitClickListener2 implements View.OnClickListener {
    private final LinkAadhaarInProfile activity;

    public SubmitClickListener2(LinkAadhaarInProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean aadhaarMode = LinkAadhaarInProfile.isAadhaarModeSelected(activity);
        String number = aadhaarMode
                ? AadhaarInput.joined(LinkAadhaarInProfile.getAadhaarPart1(activity), LinkAadhaarInProfile.getAadhaarPart2(activity), LinkAadhaarInProfile.getAadhaarPart3(activity), LinkAadhaarInProfile.getAadhaarPart4(activity))
                : AadhaarInput.joined(LinkAadhaarInProfile.getAadhaarComplete(activity));
        if (aadhaarMode ? !AadhaarInput.isValidAadhaar(number) : !AadhaarInput.isValidVid(number)) {
            LinkAadhaarInProfile.showMessage(activity, activity.getString(aadhaarMode ? R.string.invalid_aadhaar : R.string.invalid_vid));
            return;
        }
        if (!LinkAadhaarInProfile.isAadhaarChecked(activity)) {
            LinkAadhaarInProfile.showMessage(activity, activity.getString(R.string.aadhaar_consent_required));
            return;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(activity.getString(R.string.loading));
        dialog.setCancelable(false);
        LinkAadhaarInProfile.setSession(activity, dialog).show();
        LinkAadhaarInProfile.sendAadhaar(activity, number);
    }
}
