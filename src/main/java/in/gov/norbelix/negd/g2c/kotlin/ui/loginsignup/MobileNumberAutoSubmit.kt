package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

/**
 * Submits the login with the view model's mobile number once the input has six characters.
 */
class MobileNumberAutoSubmit(
    private val fragment: LoginFragment
) {
    suspend operator fun invoke(it: String) {
        // Length is checked on the untrimmed text, but the trimmed text is submitted. The number
        // comes from the view model, not from this input.
        if(it.length == 6) {
            fragment.doOnLoginClicked(
                fragment.viewModel.mobileNumber,
                it.trim()
            )
        }
    }
}
