package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragment

/**
 * Clears the user session from [ChangeMpinFragment].
 *
 * @property fragment [ChangeMpinFragment] whose hosting [BaseActivity] clears the session.
 */
class ChangeMpinLogoutAction(private val fragment:ChangeMpinFragment): () -> Unit {

    /**
     * Calls [BaseActivity.clearUserSession] on the hosting activity.
     */
    override fun invoke() {
        (fragment.requireActivity() as BaseActivity<*, *>).clearUserSession()
    }
}
