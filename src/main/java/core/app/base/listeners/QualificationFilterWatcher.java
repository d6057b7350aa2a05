package core.app.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.SelectQualificationScreen;

/**
 * Filters the list by the typed text.
 */
public class QualificationFilterWatcher implements TextWatcher {
    private final SelectQualificationScreen screen;

    public QualificationFilterWatcher(SelectQualificationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SelectQualificationScreen.getAdapter(screen).getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
