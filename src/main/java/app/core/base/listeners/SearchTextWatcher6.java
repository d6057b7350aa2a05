package app.core.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.TraiSmsActivity;

/** Typing in the search field narrows the SMS list to the messages matching it. */
public class SearchTextWatcher6 implements TextWatcher {
    private final TraiSmsActivity activity;

    public SearchTextWatcher6(TraiSmsActivity activity) {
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
        activity.smsAdapter.getFilter().filter(s.toString());
    }
}
