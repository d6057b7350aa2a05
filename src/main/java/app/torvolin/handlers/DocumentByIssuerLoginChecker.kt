/*
 * Waits on the activity's login dialog and, only when it returns true, shows the loader over
 * layoutRoot before calling doOnLoginClick.
 */
package app.torvolin.handlers

import app.files.showLoader
import app.files.showLoginDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity

class DocumentByIssuerLoginChecker(
    private val activity: DocumentByIssuerActivity
) {

    suspend fun checkLogin() {
        if (activity.showLoginDialog()) {
            activity.showLoader(activity.viewDataBinding.layoutRoot)
            activity.doOnLoginClick()
        }
    }
}
