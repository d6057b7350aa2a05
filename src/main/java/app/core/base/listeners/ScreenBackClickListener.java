package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * Back arrow: leaves the screen.
 */
public class ScreenBackClickListener implements View.OnClickListener {
    private final LinkAadhaarScreen activity;

    public ScreenBackClickListener(LinkAadhaarScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
