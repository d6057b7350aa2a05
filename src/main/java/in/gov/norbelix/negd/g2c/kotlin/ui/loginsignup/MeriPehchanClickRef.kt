/*
 * Wraps the fragment's Meri Pehchan login handler as a no-argument callback.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

class MeriPehchanClickRef(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() = fragment.doOnLoginWithMeriPehchanClick()
}
