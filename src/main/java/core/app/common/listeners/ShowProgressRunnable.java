package core.app.common.listeners;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;

/** A download starts: its progress shows. */
public class ShowProgressRunnable implements Runnable {
    private final TorvoLinUploadedDocScreen screen;

    public ShowProgressRunnable(TorvoLinUploadedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.showProgressDialog(1);
    }
}
