package app.common.base.handlers;

import in.soldenex.umang.activities.TorvolinFolder;

/** Ends the pull-to-refresh spinner once the folder's rows are in. */
public class RefreshDoneRunnable implements Runnable {
    private final TorvolinFolder activity;

    public RefreshDoneRunnable(TorvolinFolder activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TorvolinFolder.getSwipeLayout(activity).setRefreshing(false);
    }
}
