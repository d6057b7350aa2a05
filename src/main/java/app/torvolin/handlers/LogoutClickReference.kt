/*
 * Click callback that forwards to the fragment's doOnLogoutClick, which holds the logout logic.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment

internal class LogoutClickReference(private val fragment: TorvoLinFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.doOnLogoutClick()
    }
}
