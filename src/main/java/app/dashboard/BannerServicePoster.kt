/*
 * Posts one service, found by id, together with the banner title to the view model's banner
 * LiveData.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class BannerServicePoster(private val viewModel: ServiceDashboardViewModel, private val serviceId: String, private val title: String) {
    suspend operator fun invoke() {
        // When the lookup returns null, nothing is posted and observers keep their previous value.
        viewModel.getServiceDataByIdFromDb(serviceId)?.let {
            viewModel.bannerServiceLiveData.postValue(Pair(it, title))
        }
    }
}
