package oi;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusActivity;

/**
 * The toolbar's back button of the complaint status screen: closes it.
 */
public final class ComplaintStatusClickListener implements View.OnClickListener {

    private final BbpsComplaintStatusActivity activity;

    public ComplaintStatusClickListener(BbpsComplaintStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
