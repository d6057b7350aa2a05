package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** "Clear history": the searches made are forgotten. */
public class ClearHistoryClickListener implements View.OnClickListener {
    private final SearchScreenNew screen;

    public ClearHistoryClickListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.searchHistory.clearSearches();
        screen.loadRecentSearches();
        screen.trendingLayout.setVisibility(View.GONE);
    }
}
