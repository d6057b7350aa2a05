package core.app.common.listeners;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;

/** The documents load again (after an upload). */
public class RefreshRunnable implements Runnable {
    private final TorvoLinUploadedDocScreen screen;

    public RefreshRunnable(TorvoLinUploadedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.refreshLayout.setRefreshing(true);
        screen.loadFiles();
    }
}
