package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFragment

/**
 * Class to support function reference doOnContactClick
 */
class ContactClickRef(private val receiver: ForgotMpinFragment): () -> Unit {
    /**
     * Delegates directly, so any checks belong in doOnContactClick.
     */
    override fun invoke() {
        receiver.doOnContactClick()
    }
}
