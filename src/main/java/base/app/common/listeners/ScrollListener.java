package base.app.common.listeners;

import android.widget.AbsListView;

import in.soldenex.umang.activities.TransactionHistory;

/** Reaching the end of the list loads the next page (while one is left and none is loading). */
public class ScrollListener implements AbsListView.OnScrollListener {
    private final TransactionHistory screen;

    public ScrollListener(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount == 0 || TransactionHistory.isLoading(screen) || "0".equals(TransactionHistory.getPage(
                screen))) return;
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            TransactionHistory.setLoading(screen, true);
            TransactionHistory.fetchTransactions(screen);
        }
    }
}
