package downloads;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.BookDownloadService;

/** Shows the chapter download's progress in its notification and restarts the 500 ms timer. */
public final class BookProgressRunnable implements Runnable {
    private final BookDownloadService service;

    public BookProgressRunnable(BookDownloadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.contentLength <= 0 || service.notificationBuilder == null) {
            return;
        }
        int percent = (int) (service.bytesDownloaded * 100 / service.contentLength);
        service.notificationBuilder.setProgress(100, percent, false);
        service.notificationManager.notify(5001, service.notificationBuilder.build());
        service.startTime = System.currentTimeMillis();
        service.progressElapsed = 0;
    }
}
