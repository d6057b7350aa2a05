package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** The cross in the box: the text is cleared and the recent searches show again. */
public class CloseClickListener implements View.OnClickListener {
    private final SearchScreenNew screen;

    public CloseClickListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.searchEdit.setText("");
        screen.loadRecentSearches();
    }
}
