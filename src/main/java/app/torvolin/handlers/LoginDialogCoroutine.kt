/*
 * Shows the login dialog. Only if it returns true does it put a loader over the container and
 * start the activity's login click flow.
 */
package app.torvolin.handlers

import app.files.showLoader
import app.files.showLoginDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity

internal suspend fun loginDialogCoroutine(
    activity: DocumentIssuersActivity
) {
    if (activity.showLoginDialog()) {
        activity.showLoader(activity.viewDataBinding.container)
        activity.doOnLoginClick()
    }
}
