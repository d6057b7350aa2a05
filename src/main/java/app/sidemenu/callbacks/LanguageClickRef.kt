package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

/**
 * Class to support function reference doOnLanguageClicked
 */
class LanguageClickRef(private val receiver: SideMenuFragment): () -> Unit {
    /**
     * Delegates directly, so any checks belong in doOnLanguageClicked.
     */
    override fun invoke() {
        receiver.doOnLanguageClicked()
    }
}
