package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Clear icon of the address: empties it.
 */
public class ClearAddressListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public ClearAddressListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.addressField.setText("");
        activity.clearAddressImage.setVisibility(View.GONE);
    }
}
