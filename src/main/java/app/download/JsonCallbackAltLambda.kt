package app.download

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface

/**
 * Adapts the callback to a (Context, String) function type, passing both arguments unchanged to
 * handleJsonCallback.
 */
class JsonCallbackAltLambda(private val callback: DownloadCallbackInterface) : (Context, String) -> Unit {
    override fun invoke(context: Context, jsonString: String) {
        callback.handleJsonCallback(context, jsonString)
    }
}
