package raisecomplaint;

import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.BbpsRaiseComplaintActivity;

/**
 * Submit on the raise-complaint screen: the transaction id and a description are needed; then the
 * complaint goes to BBPS with the chosen reason.
 */
public final class RaiseComplaintSubmitListener implements View.OnClickListener {

    private final BbpsRaiseComplaintActivity activity;

    public RaiseComplaintSubmitListener(BbpsRaiseComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideKeyboard();
        String transactionId = activity.binding.transactionIdInput.getEditText().trim();
        String description = activity.binding.descriptionInput.getEditText().trim();
        if (transactionId.isEmpty()) {
            activity.binding.transactionIdInput.setEditTextError("Please enter the transaction ID");
            return;
        }
        if (description.isEmpty()) {
            activity.binding.descriptionInput.setEditTextError("Please describe the complaint");
            return;
        }
        if (!activity.isNetworkConnected()) {
            activity.showToast(activity.getString(R.string.network_error));
            return;
        }
        activity.showLoading();
        activity.viewModel.doRaiseComplaint(transactionId, description, activity.selectedReason, activity);
    }
}
