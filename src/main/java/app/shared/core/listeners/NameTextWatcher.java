package app.shared.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * The name: its clear icon shows while it has text.
 */
public class NameTextWatcher implements TextWatcher {
    private final RegisterProfileDetail activity;

    public NameTextWatcher(RegisterProfileDetail activity) {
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
        activity.clearNameImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
