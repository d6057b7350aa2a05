/*
 * Decides from stored location preferences whether the dashboard can fetch the air-quality index.
 * It fetches when a state and both coordinates are stored, and otherwise emits the empty-state
 * card.
 */
package dashboard

import android.app.Activity
import app.helpers.isLocationEnabled
import app.caldaro.callbacks.EmptyState
import app.ui.isLocationPermissionGranted
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/**
 * Reads the stored location from shared preferences and fetches the AQI when the state and
 * coordinates are known; otherwise emits the empty state.
 */
suspend fun locationRefreshCoroutine(viewModel: MyUmangDashboardFragmentViewModel, activity: Activity) {
    var state = viewModel.getStringSharedPref("current_state_name", "")
    // Falls back to the temporary state name when no current state is stored; both reads default
    // to an empty string.
    if (state.isEmpty()) state = viewModel.getStringSharedPref("temp_state", "")

    var district = viewModel.getStringSharedPref("current_state_district", "")
    if (district.isEmpty()) viewModel.getStringSharedPref("temp_state_city", "")
    district = viewModel.getStringSharedPref("current_state_city", "")

    val lat = viewModel.getStringSharedPref("PrefUserLat", "")
    val lon = viewModel.getStringSharedPref("PrefUserLon", "")

    // All three values must be non-empty. A stored state with an empty longitude, for example,
    // skips the fetch.
    if (state.isNotEmpty() && lat.isNotEmpty() && lon.isNotEmpty()) {
        viewModel.fetchAQI()
    } else if (activity.isLocationPermissionGranted && activity.isLocationEnabled()) {
        viewModel.updateMainUIListAndEmitUpdate(EmptyState.instance)
    } else {
        viewModel.updateMainUIListAndEmitUpdate(EmptyState.instance)
    }
}
