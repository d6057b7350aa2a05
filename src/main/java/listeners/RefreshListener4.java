package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.soldenex.umang.activities.TransHistorySearchScreen;

/** Pull to refresh: loads the first page again. */
public class RefreshListener4 implements SwipeRefreshLayout.OnRefreshListener {
    private final TransHistorySearchScreen screen;

    public RefreshListener4(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        TransHistorySearchScreen.setPageNumber(screen, "1");
        TransHistorySearchScreen.fetchTransactions(screen);
    }
}
