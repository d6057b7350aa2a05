/*
 * Adapts the fragment's doOnFontClicked call into a () -> Unit callback object that can be passed
 * around.
 */
package app.accessibility.lambdas

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility.AccessibilitySettingsFragment

class DoOnFontClickedReference(private val fragment: AccessibilitySettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnFontClicked()
    }

}
