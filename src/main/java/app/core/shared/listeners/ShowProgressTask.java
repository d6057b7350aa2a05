package app.core.shared.listeners;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;

/** A download starts: its progress shows. */
public class ShowProgressTask implements Runnable {
    private final TorvoLinIssuedDocScreen screen;

    public ShowProgressTask(TorvoLinIssuedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.showProgressDialog(1);
    }
}
