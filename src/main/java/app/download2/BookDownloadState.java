/*
 * Passes a download-cancel flag to BookDownloadService's companion. The flag is kept on the
 * companion, not on this object, so every instance sets the same value.
 */
package app.download2;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services.BookDownloadService;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookDownloadState {
    public BookDownloadState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    //downloading cancel
    public final void setDOWNLOADING_CANCELLED(boolean downloadingCancelled) {
        BookDownloadService.Companion.setDOWNLOADING_CANCELLED(downloadingCancelled);
    }
}
