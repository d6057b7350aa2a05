/*
 * Dialog OK action for unregistered users. It clears pending debouncer messages, starts
 * registration with the current mobile number, then logs a click.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.ui.sendClickEventAnalytics
import app.ui.ExceptionUtils

class RegisterClickAction(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() {
        fragment.debouncer.removeMessages()
        fragment.doOnRegisterClick(fragment.viewModel.mobileNumber)
        // An analytics failure is caught, so registration still proceeds.
        try {
            sendClickEventAnalytics(
                fragment.requireActivity(),
                null, "Register Button", "clicked", "On Login Screen"
            )
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
