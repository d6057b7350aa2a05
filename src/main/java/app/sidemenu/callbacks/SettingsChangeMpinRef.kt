package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

/**
 * Forwards the "Change mPIN" click to
 * [SettingsFragment.doOnChangeMpinClicked].
 *
 * @property fragment [SettingsFragment] that handles the click.
 */
internal class SettingsChangeMpinRef(private val fragment:SettingsFragment): () -> Unit {

    /**
     * Calls [SettingsFragment.doOnChangeMpinClicked] on [fragment].
     */
    override fun invoke() {
        // This only delegates; the fragment handles any checks before changing the mPIN.
        fragment.doOnChangeMpinClicked()
    }
}
