package com.app.core.network;

import java.io.File;

import app.common.base.models.UploadInfo;
import app.shared.core.utils.ProgressRequestBody;
import in.soldenex.umang.services.TorvolinUploadService;

/**
 * The progress of one upload of the upload service: shown in its notification and handed to the
 * bound screen with the upload's key (the time it was picked).
 */
public class UploadProgressListener implements ProgressRequestBody.UploadCallbacks {
    private final TorvolinUploadService service;
    private final File file;
    private final UploadInfo info;

    public UploadProgressListener(TorvolinUploadService service, File file, UploadInfo info) {
        this.service = service;
        this.file = file;
        this.info = info;
    }

    @Override
    public void onProgressUpdate(int percentage) {
        service.uploadSize = file.length();
        service.uploadProgress = percentage;
        if (service.notificationBuilder != null) {
            service.notificationBuilder.setProgress(100, percentage, false);
            service.notificationManager.notify(101, service.notificationBuilder.build());
        }
        if (service.listener != null) service.listener.onProgress(percentage, info.getCurrentMillis());
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
    }
}
