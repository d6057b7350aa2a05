/*
 * Wraps the fragment's login handler as a callback that takes the mobile number and the MPIN.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

class LoginCredentialsRef(
    private val fragment: LoginFragment,
) : (String, String) -> Unit {
    override operator fun invoke(mobileNumber: String, mpin: String) = fragment.doOnLoginClicked(mobileNumber, mpin)
}
