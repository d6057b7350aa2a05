/*
 * Reads every stored bookmarked service from the view model's storage repository, as a suspend
 * call that callers invoke like a function.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class GetBookmarkedServicesTask(private val viewModel: ServiceDashboardViewModel) {

    suspend operator fun invoke(): List<BookmarkedServiceData> {
        return viewModel.storageRepository.getAllBookmarkedServices()
    }
}
