package k.a.a.a;

import android.text.Editable;

import in.soldenex.umang.activities.DLSearchDocActivity;
import app.shared.core.util.AfterTextWatcher;

/** Typing in the filter field narrows the issuers to the names containing it. */
public class SearchTextWatcher extends AfterTextWatcher {
    private final DLSearchDocActivity activity;

    public SearchTextWatcher(DLSearchDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (DLSearchDocActivity.accessAdapter(activity) != null) {
            DLSearchDocActivity.accessAdapter(activity).filter(s.toString());
        }
    }
}
