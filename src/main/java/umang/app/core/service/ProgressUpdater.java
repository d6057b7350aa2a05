package umang.app.core.service;

import in.soldenex.umang.services.BookDownloadService;

/** Shows an e-book chapter download's progress in its notification (run on the main thread). */
public class ProgressUpdater implements Runnable {
    private final BookDownloadService service;

    public ProgressUpdater(BookDownloadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.totalBytes <= 0 || service.notificationBuilder == null) return;
        int percent = (int) (service.bytesDone * 100 / service.totalBytes);
        service.notificationBuilder.setProgress(100, percent, false);
        service.notificationManager.notify(5001, service.notificationBuilder.build());
        service.startTime = System.currentTimeMillis();
        service.lastUpdate = 0;
    }
}
