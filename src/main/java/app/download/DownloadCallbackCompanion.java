package app.download;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadCallbackCompanion {
    private DownloadCallbackCompanion() {
    }

    public final String getTAG() {
        return DownloadCallbackInterface.TAG;
    }

    public DownloadCallbackCompanion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
