/*
 * Serves as a no-argument callback that forwards a sign-in tap to the fragment.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinLoginSignupFragment

class SignInClickReference(private val fragment: TorvolinLoginSignupFragment) : () -> Unit {

    override operator fun invoke() {
        fragment.doOnSignInClicked()
    }
}
