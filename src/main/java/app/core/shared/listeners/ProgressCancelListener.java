package app.core.shared.listeners;

import android.content.DialogInterface;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;

/** The progress closed (back): a download (type 1) stops. */
public class ProgressCancelListener implements DialogInterface.OnCancelListener {
    private final TorvoLinIssuedDocScreen screen;
    private final int type;

    public ProgressCancelListener(TorvoLinIssuedDocScreen screen, int type) {
        this.screen = screen;
        this.type = type;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (type == 1 && screen.downloadTask != null) screen.downloadTask.cancel(true);
    }
}
