package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** The box taking focus: with a typed text, its suggestions show again. */
public class SearchFocusListener implements View.OnFocusChangeListener {
    private final SearchScreenNew screen;

    public SearchFocusListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) SearchTouchListener.showSuggestions(screen);
    }
}
