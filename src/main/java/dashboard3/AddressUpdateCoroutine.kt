/*
 * Resolves the given coordinates to an address through the view model, then signals the address
 * update.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

suspend fun addressUpdateCoroutine(activity: HomeDashboardActivity, latitude: Double, longitude: Double) {
    activity.viewModel.getCurrentUsingGeocoder(activity, latitude, longitude)
    activity.viewModel.onDeviceAddressUpdated()
}
