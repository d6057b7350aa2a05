/*
 * Starts registration with the text currently in the mobile number field, passed untrimmed.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

class RegisterClickLambda(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() = fragment.doOnRegisterClick(
        fragment.viewDataBinding.mobileNumberInput.text.toString(),
    )
}
