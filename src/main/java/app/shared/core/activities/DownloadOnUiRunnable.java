package app.shared.core.activities;

import in.soldenex.umang.activities.TorvoLinWebViewScreen;

/** The file the page asked for downloads (on the main thread). */
public class DownloadOnUiRunnable implements Runnable {
    private final TorvoLinWebViewScreen screen;

    public DownloadOnUiRunnable(TorvoLinWebViewScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.jsInterface.download();
    }
}
