/*
 * No-argument callback that runs the side menu fragment's settings click handler when invoked.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

internal class SideMenuSettingsReference(
    private val fragment: SideMenuFragment
) : () -> Unit {
    override fun invoke() {
        fragment.doOnSettingsClicked()
    }
}
