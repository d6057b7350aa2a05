package jl;

import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_activity.DynamicFormActivity;

/**
 * A click on a screen's view; the kind tells which screen and which action.
 */
public final class ActivityClickListener implements View.OnClickListener {

    /** Back on the BBPS category screen. */
    public static final int BBPS_CATEGORY_BACK = 9;
    /** Submit on the BBPS complaint status screen. */
    public static final int BBPS_COMPLAINT_STATUS_SUBMIT = 12;
    /** Submit on the dynamic form screen (a plain form, or the current step of a nested one). */
    public static final int DYNAMIC_FORM_SUBMIT = 19;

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
                ((BbpsCategoryActivity) owner).finish();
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
}
