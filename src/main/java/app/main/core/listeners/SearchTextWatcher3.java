package app.main.core.listeners;

import android.text.Editable;
import android.view.View;

import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.SearchScreenNew;

/** The box's text: the cross shows while there is text; an empty box shows the recent searches again. */
public class SearchTextWatcher3 extends AfterTextWatcher {
    private final SearchScreenNew screen;

    public SearchTextWatcher3(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable text) {
        boolean empty = text.toString().trim().isEmpty();
        screen.closeImage.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            screen.resultListView.setVisibility(View.GONE);
            screen.noDataLayout.setVisibility(View.GONE);
            screen.retryLayout.setVisibility(View.GONE);
            screen.recentTrendingLayout.setVisibility(View.VISIBLE);
        }
    }
}
