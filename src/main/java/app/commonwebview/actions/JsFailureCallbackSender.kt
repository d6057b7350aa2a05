/*
 * Reports a failure to the page by running its failure callback function with the given string as
 * the result.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

internal class JsFailureCallbackSender(
    private val activity: CommonWebViewActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.loadUrlJavascriptOnCallbackWithResult(activity.failureCallbackFunction, it)
    }
}
