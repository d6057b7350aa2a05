package core.app.common.listeners;

import android.content.DialogInterface;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;

/** The progress closed (back): the download (type 1) or the upload stops. */
public class ProgressDialogCancelListener implements DialogInterface.OnCancelListener {
    private final TorvoLinUploadedDocScreen screen;
    private final int type;

    public ProgressDialogCancelListener(TorvoLinUploadedDocScreen screen, int type) {
        this.screen = screen;
        this.type = type;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        screen.cancelled = true;
        if (type == 1) {
            if (screen.downloadTask != null) screen.downloadTask.cancel(true);
        } else {
            screen.abortUpload();
        }
    }
}
