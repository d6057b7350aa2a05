package app.shared.core.listeners;

import android.view.View;
import androidx.core.content.ContextCompat;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * A focused field underlines in the accent colour, others in grey.
 */
public class FocusChangeListener implements View.OnFocusChangeListener {
    private final RegisterProfileDetail activity;

    public FocusChangeListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (activity.bottomBorderView != null) {
            activity.bottomBorderView.setBackgroundColor(ContextCompat.getColor(activity,
                    hasFocus ? R.color.colorAccent : R.color.primaryTextGreyDisabled));
        }
    }
}
