/*
 * Forwards a back action to the activity's back-press dispatcher, so its registered callbacks get
 * it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

class BackPressLambda2(
    private val fragment: LoginFragment,
) : () -> Unit {
    override fun invoke() = fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}
