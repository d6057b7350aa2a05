/*
 * Stores a fixed list of service tags through the view model's repository when invoked.
 */
package app.dashboard

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class InsertServiceTagsLambda(
    private val viewModel: ServiceDashboardViewModel,
    private val tagList: MutableList<ServiceTagData>
) {
    /**
     * The cast throws ClassCastException when the repository is not an AppRepository.
     */
    suspend operator fun invoke() {
        (viewModel.storageRepository as AppRepository).insertAllServiceTagData(tagList)
    }
}
