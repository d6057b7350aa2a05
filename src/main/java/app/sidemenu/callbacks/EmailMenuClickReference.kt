/*
 * Click handler object that forwards the clicked view to the account recovery fragment's email
 * menu handler, for places needing a (View) -> Unit.
 */
package app.sidemenu.callbacks

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

class EmailMenuClickReference(private val accountRecoveryFragment: AccountRecoveryFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        accountRecoveryFragment.doOnEmailMenuClick(view)
    }
}
