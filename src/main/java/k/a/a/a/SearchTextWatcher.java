package k.a.a.a;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.DLSearchDocActivity;

/** Typing in the filter field narrows the issuers to the names containing it. */
public class SearchTextWatcher implements TextWatcher {
    private final DLSearchDocActivity activity;

    public SearchTextWatcher(DLSearchDocActivity activity) {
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
        if (DLSearchDocActivity.accessAdapter(activity) != null) {
            DLSearchDocActivity.accessAdapter(activity).filter(s.toString());
        }
    }
}
