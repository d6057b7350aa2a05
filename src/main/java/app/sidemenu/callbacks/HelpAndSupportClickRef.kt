/*
 * Adapts SideMenuFragment's help-and-support handler to a () -> Unit callback that calls
 * doOnHelpAndSupportClicked on each invocation.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

/** SideMenuFragment: fragment.doOnHelpAndSupportClicked(). */
internal class HelpAndSupportClickRef(
    private val fragment: SideMenuFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.doOnHelpAndSupportClicked()
    }
}
