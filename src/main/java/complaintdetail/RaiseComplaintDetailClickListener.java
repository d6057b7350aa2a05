package complaintdetail;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.details.RaiseComplaintDetailActivity;

/**
 * The toolbar's back button of the registered-complaint screen: closes it.
 */
public final class RaiseComplaintDetailClickListener implements View.OnClickListener {

    private final RaiseComplaintDetailActivity activity;

    public RaiseComplaintDetailClickListener(RaiseComplaintDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
