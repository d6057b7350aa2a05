package app.core.shared.listeners;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;

/** A download ended: its progress closes. */
public class HideProgressTask implements Runnable {
    private final TorvoLinIssuedDocScreen screen;

    public HideProgressTask(TorvoLinIssuedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.dismissProgressDialog();
    }
}
