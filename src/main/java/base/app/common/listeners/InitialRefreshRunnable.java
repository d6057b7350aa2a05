package base.app.common.listeners;

import in.soldenex.umang.activities.TransactionHistory;

/** Shows the refresh spinner while the first page loads. */
public class InitialRefreshRunnable implements Runnable {
    private final TransactionHistory screen;

    public InitialRefreshRunnable(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        TransactionHistory.getSwipeRefresh(screen).setRefreshing(true);
    }
}
