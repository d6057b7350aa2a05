/*
 * Loads stored upcoming services through the view model and drops null entries. It publishes the
 * full list, applies the default A-Z sort with empty search text, then turns the loader off.
 */
package app.services.upcoming

import app.ui.ExceptionUtils

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.upcoming.UpcomingServicesViewModel

class LoadCachedServicesJob(private val viewModel: UpcomingServicesViewModel) {
    suspend operator fun invoke() {
        try {
            val cardServiceList = viewModel.getUpcomingServicesFromDb().filterNotNull()
            viewModel.servicesLiveData.postValue(cardServiceList)
            viewModel.filterServiceList("A-Z", "", cardServiceList)
            viewModel.loaderLiveData.postValue(false)
        } catch (generalException: Exception) {
            ExceptionUtils.printException(generalException)
            viewModel.loaderLiveData.postValue(false)
        }
    }
}
