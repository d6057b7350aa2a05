/*
 * Passes an encoded result to the page's success callback with all whitespace removed; the
 * response code is ignored.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class SendEncodedResultToJs(private val activity: CommonWebViewActivity): (String, Int) -> Unit {
    override fun invoke(encodedString: String, responseCode: Int) {
        with(activity) {
            sendResultToJavascriptInterfaceCallback(
                successCallbackFunction,
                encodedString.replace("\\s+".toRegex(), "")
            )
        }
    }
}
