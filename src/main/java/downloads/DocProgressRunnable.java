package downloads;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.NdliDocDownloadService;

/** Shows the document download's progress in its notification and restarts the 500 ms timer. */
public final class DocProgressRunnable implements Runnable {
    private final NdliDocDownloadService service;

    public DocProgressRunnable(NdliDocDownloadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.contentLength <= 0 || service.notificationBuilder == null) {
            return;
        }
        int percent = (int) (service.bytesDownloaded * 100 / service.contentLength);
        service.notificationBuilder.setProgress(100, percent, false);
        service.notificationManager.notify(6001, service.notificationBuilder.build());
        service.startTime = System.currentTimeMillis();
        service.progressElapsed = 0;
    }
}
