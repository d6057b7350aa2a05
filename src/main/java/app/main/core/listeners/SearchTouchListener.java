package app.main.core.listeners;

import android.view.MotionEvent;
import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** The box touched: with a typed text, its suggestions show again; the touch goes on to the box. */
public class SearchTouchListener implements View.OnTouchListener {
    private final SearchScreenNew screen;

    public SearchTouchListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) showSuggestions(screen);
        return false;
    }

    static void showSuggestions(SearchScreenNew screen) {
        if (screen.searchEdit.getText().length() > 0 && screen.searchEdit.getAdapter() != null
                && !screen.searchEdit.getAdapter().isEmpty() && screen.searchEdit.getWindowToken() != null) {
            screen.searchEdit.showDropDown();
        }
    }
}
