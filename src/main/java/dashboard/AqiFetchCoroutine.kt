/*
 * Runs one AQI fetch. It asks the view model's repository for the feed flow built from the
 * request, then collects that flow as resources into an AqiCollector, which receives the remaining
 * constructor values unchanged.
 */
package dashboard

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class AqiFetchCoroutine(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val request: AqiDataRequest,
    private val locationName: String,
    private val stateName: String,
    private val latitude: String,
    private val longitude: String,
    private val fallbackName: String
) {
    suspend fun fetch() {
        // The cast throws if apiRepository is not an UmangRepository. fetch suspends until
        // collection of the flow finishes.
        val result = (viewModel.apiRepository as UmangRepository)
            .getAqiRssFeedResponse(request)
        result.collectAsResources(
            AqiCollector(
                viewModel, locationName, stateName,
                latitude, longitude, fallbackName
            )
        )
    }
}
