/*
 * Runs the page's success callback function with the given string as its result, the same call
 * JsSuccessCallbackSender makes.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

internal class JsSuccessCallbackNotifier(
    private val activity: CommonWebViewActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.loadUrlJavascriptOnCallbackWithResult(activity.successCallbackFunction, it)
    }
}
