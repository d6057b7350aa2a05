package core.app.common.listeners;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;

/** A download or an upload ended: its progress closes. */
public class HideProgressRunnable implements Runnable {
    private final TorvoLinUploadedDocScreen screen;

    public HideProgressRunnable(TorvoLinUploadedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.progressDialog != null && screen.progressDialog.isShowing()) screen.progressDialog.dismiss();
    }
}
