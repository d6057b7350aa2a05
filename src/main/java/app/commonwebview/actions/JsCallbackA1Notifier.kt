package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/** Hands an encoded picture to the page's success callback. */
internal class JsCallbackA1Notifier(
    private val activity: CommonWebViewActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.loadUrlJavascriptOnCallbackWithResult(activity.successCallbackFunction, it)
    }
}
