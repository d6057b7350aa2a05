/*
 * Reads one service's stored details by code after a 200 ms delay. It then emits the details and
 * then its category names, in that order, on the service-directory details flow.
 */
package sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlinx.coroutines.delay

suspend fun serviceDetailsLoader(viewModel: SideMenuViewModel, serviceCode: String) {
    delay(200L)
    val response = viewModel.storageRepository.fetchServiceDetails(serviceCode)
    // Leading blank entries of the comma-separated category list are skipped
    val category = response?. multicatname?.split(",")?.dropWhile { it.isBlank() } ?: emptyList()
    viewModel._serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetService(response))
    viewModel._serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetCategories(category))
}
