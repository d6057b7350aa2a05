package com.app.core.listeners;

import android.content.DialogInterface;

import in.soldenex.umang.activities.TorvolinAsServiceScreen;

/** The progress closed: the download stops. */
public class ProgressCancelListener implements DialogInterface.OnCancelListener {
    private final TorvolinAsServiceScreen.DownloadTask task;

    public ProgressCancelListener(TorvolinAsServiceScreen.DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
