package com.app.core.listeners;

import android.content.DialogInterface;

import in.soldenex.umang.activities.TorvolinAsServiceScreen;

/** Cancel in the download's progress: the download stops. */
public class DownloadCancelListener implements DialogInterface.OnClickListener {
    private final TorvolinAsServiceScreen.DownloadTask task;

    public DownloadCancelListener(TorvolinAsServiceScreen.DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.cancel(true);
    }
}
