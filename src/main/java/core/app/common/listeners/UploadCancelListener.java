package core.app.common.listeners;

import android.content.DialogInterface;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;

/** Cancel in the upload's progress: the upload stops. */
public class UploadCancelListener implements DialogInterface.OnClickListener {
    private final TorvoLinUploadedDocScreen screen;

    public UploadCancelListener(TorvoLinUploadedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        screen.cancelled = true;
        screen.abortUpload();
    }
}
