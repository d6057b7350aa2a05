/*
 * Reads all stored service categories and drops null entries, so the list may be shorter than what
 * storage holds, or empty.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class ServiceCategoriesLoader(private val viewModel: ServiceDashboardViewModel) {
    suspend operator fun invoke(): List<CategoryData> {
        return viewModel.storageRepository.getAllServiceCategories().filterNotNull()
    }
}
