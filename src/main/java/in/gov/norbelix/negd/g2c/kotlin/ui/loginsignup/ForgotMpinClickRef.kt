/*
 * Wraps the fragment's forgot-MPIN handler as a no-argument callback.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

class ForgotMpinClickRef(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() = fragment.doOnForgotMpinClick()
}
