/*
 * Adapts AccountRecoveryFragment's alternate-mobile handler to a plain (View) -> Unit so it can be
 * passed where a view-click lambda is expected.
 */
package app.sidemenu.callbacks

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

// Forwards the clicked view to doOnAlternateMobileMenuClick.
class AlternateMobileMenuClickRef(
    private val fragment: AccountRecoveryFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.doOnAlternateMobileMenuClick(view)
    }
}
