package main.app.core.listeners;

import android.text.Editable;

import in.soldenex.umang.activities.TraiCallLogsActivity;
import app.shared.core.util.AfterTextWatcher;

/** Typing in the search field narrows the call list to the numbers containing it. */
public class SearchTextWatcher5 extends AfterTextWatcher {
    private final TraiCallLogsActivity activity;

    public SearchTextWatcher5(TraiCallLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        TraiCallLogsActivity.getAdapter(activity).getFilter().filter(s.toString());
    }
}
