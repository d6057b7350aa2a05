/*
 * Suspending action that returns all recently used services held in the view model's storage
 * repository, passed through without changes.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class LoadRecentServicesAction(private val viewModel: MyUmangDashboardFragmentViewModel) {
    suspend operator fun invoke(): List<RecentlyUsedServiceData> = viewModel.storageRepository.getAllRecentServices()
}
