package app.core.base.listeners;

import in.soldenex.umang.activities.TransFilterResultScreen;

/** Shows the refresh spinner while the first page loads. */
public class ListLoadRunnable implements Runnable {
    private final TransFilterResultScreen screen;

    public ListLoadRunnable(TransFilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.swipeRefresh.setRefreshing(true);
    }
}
