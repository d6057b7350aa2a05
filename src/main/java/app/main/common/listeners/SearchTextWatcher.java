package app.main.common.listeners;

import android.text.Editable;
import android.view.View;

import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.NotificationSearchScreen;

/** Typing filters the list; the clear icon shows with text. */
public class SearchTextWatcher extends AfterTextWatcher {
    private final NotificationSearchScreen screen;

    public SearchTextWatcher(NotificationSearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        NotificationSearchScreen.getClearImage(screen).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (NotificationSearchScreen.getAdapter(screen) != null) NotificationSearchScreen.getAdapter(
                screen).getFilter().filter(s.toString().trim());
    }
}
