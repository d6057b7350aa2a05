/*
 * Adapts the callback's processJson to a (Context, String) function type and forwards both
 * arguments unchanged.
 */
package app.download

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface

internal class JsonCallbackLambda2(
    private val callback: DownloadCallbackInterface,
) : (Context, String) -> Unit {

    override fun invoke(context: Context, jsonString: String) {
        callback.processJson(context, jsonString)
    }
}
