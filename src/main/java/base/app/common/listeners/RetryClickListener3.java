package base.app.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransactionHistory;

/** Retry: loads the first page again. */
public class RetryClickListener3 implements View.OnClickListener {
    private final TransactionHistory screen;

    public RetryClickListener3(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        TransactionHistory.getRetryLayout(screen).setVisibility(View.GONE);
        TransactionHistory.getProgressLayout(screen).setVisibility(View.VISIBLE);
        TransactionHistory.setPage(screen, "1");
        TransactionHistory.fetchTransactions(screen);
    }
}
