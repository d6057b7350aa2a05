package app.shared.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.SelectDistrictScreen;

/**
 * Filters the districts by the typed text.
 */
public class DistrictFilterTextWatcher implements TextWatcher {
    private final SelectDistrictScreen screen;

    public DistrictFilterTextWatcher(SelectDistrictScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        screen.adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
