package app.core.common.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.SelectStateScreen;

/**
 * Filters the list by the typed text.
 */
public class StateTextWatcher implements TextWatcher {
    private final SelectStateScreen screen;

    public StateTextWatcher(SelectStateScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SelectStateScreen.getAdapter(screen).getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
