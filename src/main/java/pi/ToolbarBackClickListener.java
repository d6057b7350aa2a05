package pi;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.detail.BbpsComplaintStatusDetailActivity;

/**
 * The toolbar's back button of the complaint status detail: closes it.
 */
public final class ToolbarBackClickListener implements View.OnClickListener {

    private final BbpsComplaintStatusDetailActivity activity;

    public ToolbarBackClickListener(BbpsComplaintStatusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
