package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class PostFailureToUiThread(private val activity: CommonWebViewActivity): (String) -> Unit {
    /**
     * Passes the failure string with code 2 to BaseConfigTaskCompleteListener, run on the main
     * thread so it can touch views.
     */
    override fun invoke(failureEncodedString: String) {
        with(activity) {
            runOnUiThread(
                BaseConfigTaskCompleteListener(
                    2,
                    this,
                    failureEncodedString
                )
            )
        }
    }
}
