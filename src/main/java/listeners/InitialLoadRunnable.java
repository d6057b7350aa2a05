package listeners;

import in.soldenex.umang.activities.TransHistorySearchScreen;

/** The first page loads, with the refresh spinner. */
public class InitialLoadRunnable implements Runnable {
    private final TransHistorySearchScreen screen;

    public InitialLoadRunnable(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        TransHistorySearchScreen.getSwipeRefresh(screen).setRefreshing(true);
        TransHistorySearchScreen.fetchTransactions(screen);
    }
}
