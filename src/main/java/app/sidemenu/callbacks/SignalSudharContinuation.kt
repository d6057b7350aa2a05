/*
 * Suspends on the side menu fragment's getSignalSudharData with a null argument and returns its
 * result untyped.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

internal class SignalSudharContinuation(
    private val menuFragment: SideMenuFragment
) {
    suspend operator fun invoke(): Any? = menuFragment.getSignalSudharData(null)
}
