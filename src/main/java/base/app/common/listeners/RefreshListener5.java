package base.app.common.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.soldenex.umang.activities.TransactionHistory;

/** Pull to refresh: loads the first page again. */
public class RefreshListener5 implements SwipeRefreshLayout.OnRefreshListener {
    private final TransactionHistory screen;

    public RefreshListener5(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        TransactionHistory.setPage(screen, "1");
        TransactionHistory.fetchTransactions(screen);
    }
}
