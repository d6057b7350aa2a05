package app.core.base.listeners;

import android.widget.AbsListView;

import in.soldenex.umang.activities.TransFilterResultScreen;

/** Reaching the end of the list loads the next page (while the last page was full and none is loading). */
public class ListScrollListener2 implements AbsListView.OnScrollListener {
    private final TransFilterResultScreen screen;

    public ListScrollListener2(TransFilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount == 0 || screen.isLoadingMore || screen.isRefreshing) return;
        if (firstVisibleItem + visibleItemCount >= totalItemCount && !"0".equals(screen.page)) {
            screen.isLoadingMore = true;
            screen.fetchTransactions();
        }
    }
}
