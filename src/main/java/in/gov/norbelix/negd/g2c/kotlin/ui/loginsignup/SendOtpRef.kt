/*
 * Wraps the fragment's send-OTP handler as a callback taking the mobile number.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

class SendOtpRef(private val fragment: LoginFragment) : (String) -> Unit {
    override fun invoke(mobileNumber: String) = fragment.doOnSendOtpClick(mobileNumber)
}
