package core.app.common.listeners;

import android.content.DialogInterface;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;

/** Cancel in the download's progress: the download stops. */
public class DownloadCancelListener implements DialogInterface.OnClickListener {
    private final TorvoLinUploadedDocScreen screen;

    public DownloadCancelListener(TorvoLinUploadedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        screen.cancelled = true;
        if (screen.downloadTask != null) screen.downloadTask.cancel(true);
    }
}
