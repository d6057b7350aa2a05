/*
 * Suspending action that returns every quick service held in the view model's storage repository,
 * with no filtering or mapping here.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class LoadQuickServicesAction(private val viewModel: MyUmangDashboardFragmentViewModel) {

    suspend operator fun invoke(): List<QuickServiceData> = viewModel.storageRepository.getAllQuickServices()
}
