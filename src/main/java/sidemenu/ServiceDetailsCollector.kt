/*
 * Turns a department-details Resource into ServiceDetailsEvent values on the view model's service
 * directory details flow. An error status or an unusable success body yields one
 * OnGetSubServiceFailed, using a fallback message when none is given. A good body yields
 * OnGetService, then OnGetSubServices, then OnGetCategories, in that order, and statuses other
 * than the two handled ordinals emit nothing.
 */
package sidemenu

import app.api.Resource
import app.helpers.filterOutHiddenSubServices
import app.helpers.filterOutUpcomingSubServices
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

internal class ServiceDetailsCollector(private val viewModel: SideMenuViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(serviceDetailsResponse: Resource<*>) {
        // Status ordinal 0 is success, 1 is error
        when (serviceDetailsResponse.status!!.ordinal) {
            1 -> {
                val errorResponse = serviceDetailsResponse.errorApiResponse
                val errorMessage = errorResponse?.errorMessage ?: UmangApplication.somethingWrongFailure
                viewModel._serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetSubServiceFailed(errorMessage))
            }
            0 -> {
                val apiResponse = serviceDetailsResponse.data as WsCoreApiCommonResponse<*>?
                if (apiResponse != null && apiResponse.pd != null) {
                    @Suppress("UNCHECKED_CAST")
                    val data = apiResponse.pd as ServiceData
                    // A body without a serviceId counts as a failure, and returning here stops the
                    // service, sub-service and category events from being emitted.
                    if (data.serviceId == null) {
                        viewModel._serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetSubServiceFailed(apiResponse.rd ?: UmangApplication.somethingWrongFailure))
                        return
                    }
                    viewModel._serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetService(data))
                    // Hidden sub-services are removed first, then the view model drops upcoming
                    // ones; a null services list becomes empty, so OnGetSubServices is always
                    // emitted on this path.
                    val subServicesResponse = filterOutHiddenSubServices(data.services ?: emptyList())
                    val filteredSubServices = viewModel.filterOutUpcomingSubServices(
                        subServicesResponse
                    )
                    viewModel._serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetSubServices(filteredSubServices))
                    // dropWhile removes only leading blank entries and nothing is trimmed: ",a,
                    // ,b" splits to ["", "a", " ", "b"] and becomes ["a", " ", "b"]. A null
                    // multicatname gives an empty list.
                    val categories = data.multicatname?.split(",")?.dropWhile { it.isBlank() } ?: emptyList()
                    viewModel._serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetCategories(categories))
                } else {
                    viewModel._serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetSubServiceFailed(
                        apiResponse?.rd ?: UmangApplication.somethingWrongFailure
                    ))
                }
            }
        }
    }
}
