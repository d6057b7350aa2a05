/*
 * Three-string callback that forwards the feedback text, service name and department name to the
 * send feedback fragment's click handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment

internal class FeedbackSendReference(
    private val fragment: SendFeedbackFragment
) : (String, String, String) -> Unit {
    /**
     * The arguments pass through in the same order, so swapping them here would swap them in the
     * fragment call.
     */
    override fun invoke(feedbackText: String, serviceName: String, departmentName: String) {
        fragment.doOnSendFeedbackDepartClick(feedbackText, serviceName, departmentName)
    }
}
