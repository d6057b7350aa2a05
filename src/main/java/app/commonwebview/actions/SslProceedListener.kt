package app.commonwebview.actions

import android.content.DialogInterface
import android.webkit.SslErrorHandler

/**
 * Dialog callback after the SSL error; it cancels the load, as a page with an invalid certificate
 * is never loaded.
 */
internal class SslProceedListener(
    private val handler: SslErrorHandler,
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        handler.cancel()
    }
}
