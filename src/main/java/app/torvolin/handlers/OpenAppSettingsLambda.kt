/*
 * Opens app settings from a fragment's hosting activity; requireActivity throws if the fragment is
 * not attached.
 */
package app.torvolin.handlers

import app.files.openAppSettings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment

class OpenAppSettingsLambda(
    private val fragment: TorvoLinFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().openAppSettings()
    }
}
