package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Back arrow: leaves the form.
 */
public class BackButtonListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public BackButtonListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
