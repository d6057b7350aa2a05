package jl;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_activity.DynamicFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate.JPGenerateCertificateActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_pensioner_details_screen.RenteVikPesionerDetailsActivity;

/**
 * A click on a screen's view; the kind tells which screen and which action.
 */
public final class ActivityClickListener implements View.OnClickListener {

    /** Back on the BBPS category screen. */
    public static final int BBPS_CATEGORY_BACK = 9;
    /** Submit on the BBPS complaint status screen. */
    public static final int BBPS_COMPLAINT_STATUS_SUBMIT = 12;
    /** The profile screen's toolbar back. */
    public static final int PROFILE_BACK = 4;
    /** Get / verify OTP on the life-certificate start screen. */
    public static final int JP_OTP = 14;
    /** Submit on the life-certificate details screen: the fingerprint is captured. */
    public static final int JP_DETAILS_SUBMIT = 18;
    /** Submit on the dynamic form screen (a plain form, or the current step of a nested one). */
    public static final int DYNAMIC_FORM_SUBMIT = 19;
    /** The service directory's state filter: the state picker, answered with request code 1. */
    public static final int DIRECTORY_STATE_FILTER = 20;

    private final Object owner;
    private final int kind;

    public ActivityClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case BBPS_CATEGORY_BACK:
                ((android.app.Activity) owner).finish();
                break;
            case BBPS_COMPLAINT_STATUS_SUBMIT: {
                BbpsComplaintStatusActivity activity = (BbpsComplaintStatusActivity) owner;
                activity.hideKeyboard();
                String complaintId = activity.binding.i.getEditText().trim();
                if (complaintId.isEmpty()) {
                    activity.binding.i.setEditTextError("Please enter the complaint ID");
                } else if (activity.isNetworkConnected()) {
                    activity.showLoading();
                    activity.viewModel.doCheckComplaintStatus(complaintId, activity);
                } else {
                    activity.showToast(activity.getString(R.string.network_error));
                }
                break;
            }
            case PROFILE_BACK:
                ((android.app.Activity) owner).onBackPressed();
                break;
            case DIRECTORY_STATE_FILTER: {
                android.app.Activity activity = (android.app.Activity) owner;
                android.content.Intent intent = new android.content.Intent(activity,
                        in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity.class);
                intent.putExtra("fromScreen", "directory");
                activity.startActivityForResult(intent, 1);
                break;
            }
            case JP_OTP: {
                JPGenerateCertificateActivity activity = (JPGenerateCertificateActivity) owner;
                activity.hideKeyboard();
                if (activity.otpResponse == null) {
                    requestJpOtp(activity);
                } else {
                    String otp = activity.binding.o.getEditText().trim();
                    if (otp.length() < 4) {
                        activity.binding.o.setEditTextError("Please enter the OTP");
                    } else {
                        activity.showLoading();
                        activity.getViewModel().validateJpOtp(activity.otpResponse, otp);
                    }
                }
                break;
            }
            case JP_DETAILS_SUBMIT:
                captureJpFingerprint((RenteVikPesionerDetailsActivity) owner);
                break;
            case DYNAMIC_FORM_SUBMIT: {
                DynamicFormActivity activity = (DynamicFormActivity) owner;
                activity.hideKeyboard();
                if (activity.formData != null) {
                    activity.submitForm(activity.formData, null);
                } else if (activity.nestedForms != null && activity.nestedIndex < activity.nestedForms.size()) {
                    activity.submitForm(null, activity.nestedForms.get(activity.nestedIndex));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Checks the Aadhaar number (or VID) and the mobile number of the life-certificate start screen
     * and asks for the OTP; the scanner must have been read first (its facts go with the request).
     */
    public static void requestJpOtp(JPGenerateCertificateActivity activity) {
        // the screen titles n the mobile number and m the Aadhaar number
        String aadhaar = activity.binding.m.getEditText().trim();
        String mobile = activity.binding.n.getEditText().trim();
        if (!activity.isValidAadhar(aadhaar) && !activity.isValidVID(aadhaar)) {
            activity.binding.m.setEditTextError("Please enter a valid Aadhaar number or VID");
            return;
        }
        if (mobile.length() != 10) {
            activity.binding.n.setEditTextError("Please enter a valid mobile number");
            return;
        }
        if (activity.responseData == null) {
            activity.showToast("Please connect your biometric device and check it first");
            return;
        }
        if (!activity.isNetworkConnected()) {
            activity.showToast(activity.getString(R.string.network_error));
            return;
        }
        activity.showLoading();
        activity.getViewModel().genrateJpOtp(activity.responseData, mobile, aadhaar, activity);
    }

    /**
     * The pensioner's details are complete: the connected scanner's RD service captures the
     * fingerprint (result 744, which sends the certificate request).
     */
    private static void captureJpFingerprint(RenteVikPesionerDetailsActivity activity) {
        activity.hideKeyboard();
        in.gov.norbelix.negd.g2c.databinding.JeevanPramaanPensionerDetailsBinding b = activity.activityRenteVikPesionerDetailsBinding;
        if (b.pensionTypeSelect.getValue().isEmpty() || b.sanctioningAuthoritySelect.getValue().isEmpty()
                || b.distributingAgencySelect.getValue().isEmpty() || b.bankSelect.getValue().isEmpty()) {
            activity.showToast("Please select all the values");
            return;
        }
        if (b.fullNameInput.getEditText().trim().isEmpty()) {
            b.fullNameInput.setEditTextError("Please enter the full name");
            return;
        }
        if (b.ppoNumberInput.getEditText().trim().isEmpty()) {
            b.ppoNumberInput.setEditTextError("Please enter the PPO number");
            return;
        }
        if (b.accountNumberInput.getEditText().trim().isEmpty()) {
            b.accountNumberInput.setEditTextError("Please enter the account number");
            return;
        }
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(b.emailInput.getEditText().trim()).matches()) {
            b.emailInput.setEditTextError("Please enter a valid email address");
            return;
        }
        if (!activity.isBiometricDeviceConnected()) {
            return;
        }
        String pidOptions = activity.buildPidOptions();
        if (pidOptions.startsWith("ERROR")) {
            activity.onError(null);
            return;
        }
        Intent capture = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        capture.putExtra("PID_OPTIONS", pidOptions);
        try {
            activity.startActivityForResult(capture, 744);
        } catch (ActivityNotFoundException e) {
            activity.showToast("No RD service app is installed for the biometric device");
        }
    }
}
