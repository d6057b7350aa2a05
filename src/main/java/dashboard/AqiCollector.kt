/*
 * Turns each AQI feed result into one dashboard list item. emit first reduces the response to at
 * most one station, then either stores that station's readings and wraps them in a loaded state
 * through the view model, or asks the view model for its default AQI view. Statuses other than
 * SUCCESS skip the parsing entirely. Every path that does not throw ends with a single
 * updateMainUIListAndEmitUpdate call carrying whichever UI data was chosen.
 */
package dashboard

import app.api.Resource
import app.caldaro.callbacks.AqiLoadedState
import app.helpers.calculateLocationDistance
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector<Resource<out Any?>> for the AQI feed.
 *
 * Matches the state by normalized state name, keeps stations within 10.0 km of the user's lat/lon,
 * picks the closest one, then persists its values and emits the configured AqiLoadedState.
 * On any miss, or an empty or "NA" index value, emits the default AQI UI.
 */
class AqiCollector(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val locationName: String,
    private val stateName: String,
    private val latitude: String,
    private val longitude: String,
    private val fallbackName: String
) : FlowCollector<Resource<out Any?>> {

    /**
     * nearest stays null unless the status is SUCCESS and the response chain finds a station, and
     * null selects the default view below.
     */
    override suspend fun emit(`value`: Resource<out Any?>) {
        var nearest: AqiDataResponse.StationResponse? = null
        when (value.status) {
            Resource.Status.SUCCESS -> {
                try {
                    // A null body leaves country null, so nearest stays null. A body of another
                    // type throws ClassCastException, which the catch below handles.
                    val country = (value.data as AqiDataResponse?)?.country

                    // Only the first state that matches is used. If its filtered station list is
                    // empty, takeIf yields null so minByOrNull never runs. Distance is computed
                    // again for each survivor to pick the closest one.
                    nearest = country
                        ?.firstOrNull { state ->
                            val stateIdNormalized = (state.stateId ?: "")
                                .replace("_", "")
                                .replace(" ", "", ignoreCase = false)
                                .lowercase()
                            // Underscores and spaces are removed from stateId, but only spaces
                            // from stateName. For example, stateId "Tamil_Nadu" and stateName
                            // "Tamil Nadu" both become "tamilnadu" and match.
                            val want = stateName.replace(" ", "", ignoreCase = false).lowercase()
                            stateIdNormalized == want
                        }
                        ?.citiesInState
                        ?.let { cities ->
                            // flatten to stations, filter by airQualityIndexValue != "na" and ≤ 10 km
                            cities.flatMap { city ->
                                (city.stationsInCity ?: emptyList())
                                    .filter { station ->
                                        (station.airQualityIndexValue?.toString() ?: "")
                                            .lowercase() != "na"
                                    }
                                    .filter { station ->
                                        calculateLocationDistance(
                                            latitude,
                                            longitude,
                                            station.latitude?.toString(),
                                            station.longitude?.toString()
                                        ) <= 10.0
                                    }
                            }
                                .takeIf { it.isNotEmpty() }
                                ?.minByOrNull { station ->
                                    calculateLocationDistance(
                                        latitude,
                                        longitude,
                                        station.latitude?.toString(),
                                        station.longitude?.toString()
                                    )
                                }
                        }
                } catch (ex: Exception) {
                    // Any failure, such as a body that is not an AqiDataResponse, falls back to the
                    // default view instead of propagating.
                    ExceptionUtils.printException(ex)
                    // The assignment to nearest happens only after the whole chain returns, so
                    // after a throw it is already null. This line keeps the fallback explicit.
                    nearest = null
                }
            }
            else -> { /* other statuses use the default view */ }
        }

        // A null station uses locationName, or fallbackName when locationName is empty, for the
        // default view.
        val finalUiData = if (nearest == null) {
            viewModel.checkAndGetDefaultAqiView(
                if (locationName.isNotEmpty()) locationName else fallbackName,
                stateName
            )
        } else if (!nearest.airQualityIndexValue.isNullOrEmpty() &&
            nearest.airQualityIndexValue != "NA"
        ) {
            // This check is stricter than the earlier filter. A station whose index is null
            // becomes "" there, which passes the "na" test, so it can still be the nearest and
            // then land in the final default branch.
            viewModel.setStringSharedPref(
                "pref_last_aqi_index_value",
                nearest.airQualityIndexValue.toString()
            )
            // A missing station name or update time is stored as an empty string rather than
            // skipped.
            viewModel.setStringSharedPref(
                "pref_last_aqi_station_name",
                nearest.stationName ?: ""
            )
            viewModel.setStringSharedPref(
                "pref_last_aqi_updated_time",
                nearest.lastUpdate ?: ""
            )
            // The value returned by configure becomes the list item. The name choice gives the
            // same result as the default branch, just written the other way round.
            viewModel.configure(
                AqiLoadedState(
                    nearest,
                    if (locationName.isEmpty()) fallbackName else locationName,
                    stateName,
                    false
                )
            )
        } else {
            // No preferences are written on this path, so values stored by an earlier successful
            // load remain.
            viewModel.checkAndGetDefaultAqiView(
                if (locationName.isNotEmpty()) locationName else fallbackName,
                stateName
            )
        }

        viewModel.updateMainUIListAndEmitUpdate(finalUiData)
    }
}
