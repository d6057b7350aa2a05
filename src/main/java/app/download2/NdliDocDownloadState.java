/*
 * Passes a download-cancel flag to NdliDocDownloadService's companion, so the value is kept there
 * and not on any instance of this class.
 */
package app.download2;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services.NdliDocDownloadService;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NdliDocDownloadState {
    public NdliDocDownloadState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    //downloading cancel
    public final void setDownloadingCancelled(boolean downloadingCancelled) {
        NdliDocDownloadService.Companion.setDownloadCancelled(downloadingCancelled);
    }
}
