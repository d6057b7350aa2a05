/*
 * Back action for the send feedback screen. It goes through the activity's
 * OnBackPressedDispatcher, so registered back callbacks can handle the press.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment

internal class SendFeedbackBackAction(
    private val fragment: SendFeedbackFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
