package app.core.shared.listeners;

import android.content.DialogInterface;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;

/** Cancel in the download's progress: the download stops. */
public class CancelDownloadListener implements DialogInterface.OnClickListener {
    private final TorvoLinIssuedDocScreen screen;

    public CancelDownloadListener(TorvoLinIssuedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (screen.downloadTask != null) screen.downloadTask.cancel(true);
    }
}
