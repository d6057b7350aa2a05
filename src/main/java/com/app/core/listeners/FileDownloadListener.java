package com.app.core.listeners;

import in.soldenex.umang.services.TorvolinDownloadService;

/** A screen that follows the downloads of the Torvolin drive. */
public interface FileDownloadListener extends TorvolinDownloadService.DownloadCallback {
}
