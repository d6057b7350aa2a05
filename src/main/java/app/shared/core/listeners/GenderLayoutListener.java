package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Gender row: opens the gender choice.
 */
public class GenderLayoutListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public GenderLayoutListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showGenderDialog();
    }
}
