package listeners;

import android.text.Editable;
import android.view.View;

import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.TransHistorySearchScreen;

/** Typing shows the clear icon. */
public class SearchTextWatcher2 extends AfterTextWatcher {
    private final TransHistorySearchScreen screen;

    public SearchTextWatcher2(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        TransHistorySearchScreen.getClearImage(screen).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
