package app.core.shared.listeners;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;

/** Closes the progress dialog. */
public class DismissDialogTask implements Runnable {
    private final TorvoLinIssuedDocScreen screen;

    public DismissDialogTask(TorvoLinIssuedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.progressDialog != null && screen.progressDialog.isShowing()) screen.progressDialog.dismiss();
    }
}
