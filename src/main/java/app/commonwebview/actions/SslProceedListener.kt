package app.commonwebview.actions

import android.content.DialogInterface
import android.webkit.SslErrorHandler

/**
 * Dialog callback that lets the load continue after the SSL error.
 */
internal class SslProceedListener(
    private val handler: SslErrorHandler,
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        handler.proceed()
    }
}
