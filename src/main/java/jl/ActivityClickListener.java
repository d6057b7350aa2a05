package jl;

import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusActivity;

/**
 * A click on a screen's view; the kind tells which screen and which action.
 */
public final class ActivityClickListener implements View.OnClickListener {

    /** Back on the BBPS category screen. */
    public static final int BBPS_CATEGORY_BACK = 9;
    /** Submit on the BBPS complaint status screen. */
    public static final int BBPS_COMPLAINT_STATUS_SUBMIT = 12;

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
            default:
                break;
        }
    }
}
