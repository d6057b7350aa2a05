package app.shared.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * The address: its clear icon shows while it has text.
 */
public class AddressTextWatcher implements TextWatcher {
    private final RegisterProfileDetail activity;

    public AddressTextWatcher(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.clearAddressImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
