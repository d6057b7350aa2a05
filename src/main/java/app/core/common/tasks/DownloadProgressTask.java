package app.core.common.tasks;

import in.soldenex.umang.services.NdliDocDownloadService;

/** Shows a library download's progress in its notification (run on the main thread). */
public class DownloadProgressTask implements Runnable {
    private final NdliDocDownloadService service;

    public DownloadProgressTask(NdliDocDownloadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.totalFileLength <= 0 || service.notificationBuilder == null) return;
        int percent = (int) (service.downloadedBytes * 100 / service.totalFileLength);
        service.notificationBuilder.setProgress(100, percent, false);
        service.notificationManager.notify(6001, service.notificationBuilder.build());
        service.lastUpdateTime = System.currentTimeMillis();
        service.elapsedSinceUpdate = 0;
    }
}
