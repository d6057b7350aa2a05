/*
 * Toggles the activity's content: true shows the error view, false shows the web view.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class BooleanLoaderToggle(private val activity: CommonWebViewActivity): (Boolean) -> Unit {
    override fun invoke(showError: Boolean) {
        with(activity){
            if (showError) showErrorView()
            else showWebView()
        }
    }
}
