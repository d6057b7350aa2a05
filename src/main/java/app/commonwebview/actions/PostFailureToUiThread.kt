package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class PostFailureToUiThread(private val activity: CommonWebViewActivity): (String) -> Unit {
    /**
     * Passes the failure string to the page's failure callback, run on the main thread so it can
     * touch views.
     */
    override fun invoke(failureEncodedString: String) {
        with(activity) {
            runOnUiThread {
                loadUrlJavascriptOnCallbackWithResult(failureCallbackFunction, failureEncodedString)
            }
        }
    }
}
