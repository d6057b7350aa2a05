package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Clear icon of the name: empties it.
 */
public class ClearNameListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public ClearNameListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nameField.setText("");
        activity.clearNameImage.setVisibility(View.GONE);
    }
}
