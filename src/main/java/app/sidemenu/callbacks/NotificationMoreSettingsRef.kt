package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

/**
 * Forwards the "More Settings" click to
 * [NotificationSettingFragment.doOnMoreSettingsClicked].
 *
 * @property fragment [NotificationSettingFragment] that handles the click.
 */
internal class NotificationMoreSettingsRef(private val fragment:NotificationSettingFragment): () -> Unit {

    /**
     * Calls [NotificationSettingFragment.doOnMoreSettingsClicked] on [fragment].
     */
    override fun invoke() {
        // This only delegates; the fragment decides what More Settings opens.
        fragment.doOnMoreSettingsClicked()
    }
}
