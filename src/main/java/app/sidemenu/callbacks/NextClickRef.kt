package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMobileNumberFragment

/**
 * Class to support function reference doOnNextClick
 */
class NextClickRef(private val receiver: ChangeMobileNumberFragment): () -> Unit {
    /**
     * Delegates directly, so any checks belong in doOnNextClick.
     */
    override fun invoke() {
        receiver.doOnNextClick()
    }
}
