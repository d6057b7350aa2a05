/*
 * Suspend lambda that saves the device's last known latitude and longitude as string preferences.
 * It then asks the view model for recommended schemes using the given flag. The reload happens on
 * every path. If there is no location provider or no last location, it happens without storing any
 * coordinates.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import android.location.Location
import app.files.awaitLastLocation
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class SchemeLocationFetcher(
    private val viewModel: SchemeDashboardViewModel,
    private val fetchRecommended: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = fetch()

    suspend fun fetch() {
        if (viewModel.locationProvider == null) {
            viewModel.getRecommendedSchemeData(fetchRecommended)
            return
        }
        val locationProvider = viewModel.locationProvider
        val location: Location? =
            if (locationProvider == null) null else locationProvider.awaitLastLocation()
        if (location != null) {
            location.latitude
            val storageRepository = viewModel.storageRepository as AppRepository
            val lat = location.latitude.toString()
            // Coordinates are stored as decimal strings from Double.toString, so 28.61 becomes
            // "28.61".
            storageRepository.setStringSharedPreference("PrefUserLat", lat)
            val storageRepository1 = viewModel.storageRepository as AppRepository
            val lon = location.longitude.toString()
            storageRepository1.setStringSharedPreference("PrefUserLon", lon)
        }
        viewModel.getRecommendedSchemeData(fetchRecommended)
    }
}
