package app.core.base.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.soldenex.umang.activities.TransFilterResultScreen;

/** Pull to refresh: loads the first page again. */
public class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TransFilterResultScreen screen;

    public ListRefreshListener(TransFilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        screen.isRefreshing = true;
        screen.page = "1";
        screen.fetchTransactions();
    }
}
