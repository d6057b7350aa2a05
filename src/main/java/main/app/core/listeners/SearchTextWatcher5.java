package main.app.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.TraiCallLogsActivity;

/** Typing in the search field narrows the call list to the numbers containing it. */
public class SearchTextWatcher5 implements TextWatcher {
    private final TraiCallLogsActivity activity;

    public SearchTextWatcher5(TraiCallLogsActivity activity) {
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
        TraiCallLogsActivity.getAdapter(activity).getFilter().filter(s.toString());
    }
}
