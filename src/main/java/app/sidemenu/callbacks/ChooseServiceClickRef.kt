/*
 * Holds a SendFeedbackFragment; invoking this () -> Unit calls its doOnChooseServiceClick and does
 * nothing else.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SendFeedbackFragment

/**
 * Class to support function reference doOnChooseServiceClick
 */
class ChooseServiceClickRef(private val receiver: SendFeedbackFragment): () -> Unit {
    override fun invoke() {
        receiver.doOnChooseServiceClick()
    }
}
