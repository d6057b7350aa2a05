/*
 * Adapts SendFeedbackFragment's "other" feedback handler to a (String) -> Unit callback, passing
 * the feedback text through unchanged.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment

/** Other feedback click: fragment.doOnSendFeedbackOtherCLick(feedback). */
internal class SendFeedbackOtherClickRef(
    private val fragment: SendFeedbackFragment,
) : (String) -> Unit {
    override fun invoke(feedback: String) {
        fragment.doOnSendFeedbackOtherCLick(feedback)
    }
}
