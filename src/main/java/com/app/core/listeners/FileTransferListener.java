package com.app.core.listeners;

import in.soldenex.umang.services.TorvolinDownloadService;
import in.soldenex.umang.services.TorvolinUploadService;

/** A screen that follows both the uploads and the downloads of the Torvolin drive. */
public interface FileTransferListener extends TorvolinUploadService.UploadCallback,
        TorvolinDownloadService.DownloadCallback {
}
