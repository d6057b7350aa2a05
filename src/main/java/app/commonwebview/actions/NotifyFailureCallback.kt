/*
 * Tells the page an operation failed by calling its failure callback with the fixed result fail.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class NotifyFailureCallback(private val activity: CommonWebViewActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            loadUrlJavascriptOnCallbackWithResult(
                failureCallbackFunction,
                "fail"
            )
        }
    }
}
