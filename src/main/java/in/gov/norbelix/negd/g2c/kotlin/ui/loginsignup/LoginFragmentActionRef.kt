/*
 * Wraps the fragment's login-options handler as a no-argument callback.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

class LoginFragmentActionRef(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() = fragment.onLoginOptionsClick()
}
