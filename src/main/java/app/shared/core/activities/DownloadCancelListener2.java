package app.shared.core.activities;

import android.content.DialogInterface;

import in.soldenex.umang.activities.TorvoLinWebViewScreen;

/** The progress closed: the download stops. */
public class DownloadCancelListener2 implements DialogInterface.OnCancelListener {
    private final TorvoLinWebViewScreen screen;

    public DownloadCancelListener2(TorvoLinWebViewScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (screen.downloadTask != null) screen.downloadTask.cancel(true);
    }
}
