/*
 * A no-argument function object that opens the app settings screen through the activity; it serves
 * as a dialog's positive action.
 */
package globalsearch

import app.files.openAppSettings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity

class OpenAppSettingsAction constructor(val activity: GlobalSearchActivity) : () -> Unit {
    override fun invoke() {
        openSettings()
    }

    fun openSettings() {
        activity.openAppSettings()
    }
}
