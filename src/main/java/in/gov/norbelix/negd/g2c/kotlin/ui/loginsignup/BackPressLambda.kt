/*
 * Wraps a back press on the host activity of RegisterFragment as a no-argument function.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

internal class BackPressLambda(private val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
