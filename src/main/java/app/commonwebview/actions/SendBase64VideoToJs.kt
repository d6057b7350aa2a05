/*
 * Sends base64 video data to the page's success callback as a quoted data URI string.
 */
package app.commonwebview.actions

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class SendBase64VideoToJs(
    private val activity: CommonWebViewActivity
): (String) -> Unit {
    override fun invoke(successEncodingString: String) {
        try {
            with(activity) {
                // Whitespace is stripped so wrapped base64 stays one string literal, e.g. "AB\nCD"
                // becomes "ABCD"; any exception is only printed, and the page is not called.
                evaluateJavascriptInterface(
                    "$successCallbackFunction("
                            + '"' + "data:video/mp4;base64," + successEncodingString
                        .replace("\\s+".toRegex(), "") + '"' + ")", null
                )
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
