package app.main.core.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import in.soldenex.umang.activities.SearchScreenNew;

/** The keyboard's search key: the text in the box is searched. */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchScreenNew screen;

    public SearchEditorActionListener(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE
                && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        search(screen);
        return true;
    }

    /**
     * Searches the box's text with the chosen filters (nothing for an empty box): the keyboard and suggestions
     * close, the search is kept among the recent ones, and the spinner shows until the results come.
     */
    public static void search(SearchScreenNew screen) {
        String query = screen.searchEdit.getText().toString().trim();
        if (query.isEmpty()) return;
        screen.hideKeyboard();
        screen.searchEdit.dismissDropDown();
        screen.searchHistory.addSearch(query);
        screen.recentTrendingLayout.setVisibility(View.GONE);
        screen.noDataLayout.setVisibility(View.GONE);
        screen.retryLayout.setVisibility(View.GONE);
        screen.resultListView.setVisibility(View.GONE);
        screen.progressBar.setVisibility(View.VISIBLE);
        screen.loading = true;
        screen.fetchLanguageSearch();
    }

    /** Puts the text in the box (without asking for suggestions) and searches it. */
    public static void search(SearchScreenNew screen, String text) {
        screen.filtering = true;
        screen.searchEdit.setText(text);
        screen.searchEdit.setSelection(screen.searchEdit.getText().length());
        search(screen);
    }
}
