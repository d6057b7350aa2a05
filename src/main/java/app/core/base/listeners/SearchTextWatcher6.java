package app.core.base.listeners;

import android.text.Editable;

import in.soldenex.umang.activities.TraiSmsActivity;
import app.shared.core.util.AfterTextWatcher;

/** Typing in the search field narrows the SMS list to the messages matching it. */
public class SearchTextWatcher6 extends AfterTextWatcher {
    private final TraiSmsActivity activity;

    public SearchTextWatcher6(TraiSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.smsAdapter.getFilter().filter(s.toString());
    }
}
