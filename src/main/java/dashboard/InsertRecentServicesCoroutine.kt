/*
 * Writes the given recently used services through the view model's storage repository, cast to
 * AppRepository, after casting the list to RecentlyUsedServiceData elements.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

suspend fun insertRecentServicesCoroutine(viewModel: MyUmangDashboardFragmentViewModel, services: List<*>) {
    (viewModel.storageRepository as AppRepository).insertRecentServices(services as List<RecentlyUsedServiceData>)
}
