/*
 * Lets a DownloadCallbackInterface be passed where a (Context, String) function is expected,
 * forwarding each call unchanged to its handleDownload.
 */
package app.download

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.callbacks.DownloadCallbackInterface

class DownloadCallbackAdapter(
    private val callback: DownloadCallbackInterface
) : (Context, String) -> Unit {

    override fun invoke(context: Context, jsonString: String) {
        callback.handleDownload(context, jsonString)
    }
}
