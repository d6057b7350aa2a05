package downloads;

import android.os.Binder;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.NdliDocDownloadService;

/** Lets a bound screen reach the running document download service. */
public final class LocalBinder extends Binder {
    private final NdliDocDownloadService service;

    public LocalBinder(NdliDocDownloadService service) {
        this.service = service;
    }

    public NdliDocDownloadService getService() {
        return service;
    }
}
