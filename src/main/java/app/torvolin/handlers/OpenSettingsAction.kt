/*
 * No-argument callback that opens the app settings screen; AudioPermissionCallback uses it as the
 * positive action of its permission prompt.
 */
package app.torvolin.handlers

import app.files.*
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

class OpenSettingsAction(
    private val activity: TorvolinGlobalSearchActivity
) : () -> Unit {
    override fun invoke() {
        activity.openAppSettings()
    }
}
