package core.app.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.SelectOccupationScreen;

/**
 * Filters the list by the typed text.
 */
public class OccupationFilterWatcher implements TextWatcher {
    private final SelectOccupationScreen screen;

    public OccupationFilterWatcher(SelectOccupationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SelectOccupationScreen.getAdapter(screen).getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
