/*
 * Opens the app settings screen through the fragment's activity; requireActivity throws if the
 * fragment is detached.
 */
package app.scheme.dashboard

import app.files.openAppSettings

class OpenAppSettingsAction(private val fragment: SchemeDashboardFragment) : () -> Unit {
    override fun invoke() {
        val activityInstance = fragment.requireActivity()
        activityInstance.openAppSettings()
    }
}
