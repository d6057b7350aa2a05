package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Skip: the profile can be filled later; registration ends on the home screen.
 */
public class SkipButtonListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public SkipButtonListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProfilePickers.openHome(activity);
    }
}
