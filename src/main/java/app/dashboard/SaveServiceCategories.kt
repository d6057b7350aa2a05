/*
 * Keeps a list of service categories and passes it in full to the view model's storage repository
 * when invoked.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class SaveServiceCategories(
    private val viewModel: ServiceDashboardViewModel,
    private val categories: List<CategoryData>
) {

    suspend operator fun invoke() {
        viewModel.storageRepository.saveAllServiceCategories(categories)
    }
}
