package raisecomplaint;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.BbpsRaiseComplaintActivity;

/**
 * The toolbar's back button of the raise-complaint screen: closes it.
 */
public final class RaiseComplaintBackListener implements View.OnClickListener {

    private final BbpsRaiseComplaintActivity activity;

    public RaiseComplaintBackListener(BbpsRaiseComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
