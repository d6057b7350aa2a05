/*
 * Routes the login click by the view model's mode: OTP login sends an OTP to the number, and
 * otherwise it logs in with the number and MPIN.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

class LoginClickLambda(
    private val fragment: LoginFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            if (loggingWithOtp) fragment.doOnSendOtpClick(mobileNumber)
            else fragment.doOnLoginClicked(mobileNumber, mpin)
        }
    }
}
