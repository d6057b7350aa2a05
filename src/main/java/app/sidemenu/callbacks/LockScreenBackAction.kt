/*
 * Sends back handling through the host activity's back dispatcher, so any registered back
 * callbacks run as they would for a system back press.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LockScreenSecurityFragment

internal class LockScreenBackAction(
    private val fragment: LockScreenSecurityFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
