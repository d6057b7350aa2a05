/*
 * Dialog callback that cancels the pending SSL error handler whenever the dialog invokes it.
 */
package app.commonwebview.actions

import android.content.DialogInterface
import android.webkit.SslErrorHandler

internal class SslCancelListener(
    private val handler: SslErrorHandler,
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        handler.cancel()
    }
}
