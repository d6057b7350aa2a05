/*
 * Holds a FragmentHelpAndSupportDialog; invoking this () -> Unit calls its doOnSendFeedbackClick
 * and does nothing else.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentHelpAndSupportDialog

/**
 * Class to support function reference doOnSendFeedbackClick
 */
class SendFeedbackClickRef(private val receiver: FragmentHelpAndSupportDialog): () -> Unit {
    override fun invoke() {
        receiver.doOnSendFeedbackClick()
    }
}
