/*
 * Wraps the fragment's verify handler as a no-argument click callback.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

class OtpFragmentRef(private val fragment: LoginOtpFragment) : () -> Unit {
    override fun invoke() = fragment.doOnVerifyClick()
}
