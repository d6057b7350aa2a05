/*
 * Fetches recommended services by casting the view model's storageRepository to AppRepository. The
 * class and fetch are open, so subclasses can replace the source.
 */
package app.services.popular

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.popular.PopularServicesViewModel
import app.repository.AppRepository

open class RecommendedServicesFetcher(private val viewModel: PopularServicesViewModel) {

    open suspend fun fetch(): List<PopularServicesData> {
        return (viewModel.storageRepository as AppRepository).getAllRecommendedServices()
    }
}
