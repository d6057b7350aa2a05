package listeners;

import android.widget.AbsListView;

import in.soldenex.umang.activities.TransHistorySearchScreen;

/**
 * Reaching the end of the list loads the next page (while one is left and none is loading); scrolling hides the
 * filter button.
 */
public class ListScrollListener implements AbsListView.OnScrollListener {
    private final TransHistorySearchScreen screen;

    public ListScrollListener(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            screen.showFilterButton();
        } else {
            screen.hideFilterButton();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount == 0 || TransHistorySearchScreen.getFetchingFlag(screen) || "0".equals(
                TransHistorySearchScreen.getPageNumber(screen))) return;
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            TransHistorySearchScreen.setFetchingFlag(screen, true);
            TransHistorySearchScreen.fetchTransactions(screen);
        }
    }
}
