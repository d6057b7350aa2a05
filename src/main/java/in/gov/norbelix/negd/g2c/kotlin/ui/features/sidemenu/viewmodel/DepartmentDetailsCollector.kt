/*
 * Collects one department-details result and converts it into events on the view model's service
 * directory flow. A successful result with a service id produces three events in a fixed order:
 * the service itself, its filtered sub-services and its category names. A success without a
 * service id, or an error result, produces a single failure event whose message falls back to
 * UmangApplication.N. Any other status produces no event.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import fh.SubServiceFilters
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import kotlinx.coroutines.flow.FlowCollector
import vd.Resource

// Turns the department details result into service, sub-service and category events.
internal class DepartmentDetailsCollector(
    private val viewModel: SideMenuViewModel,
) : FlowCollector<Resource<WsCoreApiCommonResponse<ServiceData>>> {

    override suspend fun emit(value: Resource<WsCoreApiCommonResponse<ServiceData>>) {
        // Statuses other than SUCCESS and ERROR fall to the empty else branch, so they emit
        // nothing.
        when (value.status) {
            ApiStatus.SUCCESS -> {
                // A null id, whether from missing data, pd or the id itself, counts as failure;
                // passing this check is what makes the later `!!` on data and pd hold.
                val serviceId = value.data?.pd?.serviceId
                if (serviceId != null) {
                    viewModel._serviceDirectoryDetailsFlow.emit(
                        ServiceDetailsEvent.OnGetService(value.data!!.pd)
                    )
                } else {
                    val msg = value.data?.rd ?: UmangApplication.N
                    viewModel._serviceDirectoryDetailsFlow.emit(
                        ServiceDetailsEvent.OnGetSubServiceFailed(msg)
                    )
                    // Returning here keeps a failed lookup to a single event, with no sub-service
                    // or category events.
                    return
                }
                // filter
                val sl = value.data!!.pd!!.services ?: emptyList()
                // Hidden sub-services are removed first, and the upcoming filter then runs on what
                // is left, using the view model.
                val filteredByVisibility = SubServiceFilters.filterOutHiddenSubServices(sl)
                val filteredByUpcoming = SubServiceFilters.filterOutUpcomingSubServices(
                    viewModel,
                    filteredByVisibility,
                )
                viewModel._serviceDirectoryDetailsFlow.emit(
                    ServiceDetailsEvent.OnGetSubServices(filteredByUpcoming)
                )
                // categories, skipping leading blank names
                val mcatnames = value.data!!.pd!!.multicatname
                // The split does not trim, so "A,B" gives ["A","B"] and a null string gives an
                // empty list. With ",A", dropWhile removes the leading blank and sends ["A"], but
                // "A,,B" keeps its inner blank entry.
                val sublist = mcatnames?.split(",") ?: emptyList()
                viewModel._serviceDirectoryDetailsFlow.emit(
                    ServiceDetailsEvent.OnGetCategories(sublist.dropWhile { it.isBlank() })
                )
            }

            ApiStatus.ERROR -> {
                val msg = value.errorApiResponse?.errorMessage ?: UmangApplication.N
                viewModel._serviceDirectoryDetailsFlow.emit(
                    ServiceDetailsEvent.OnGetSubServiceFailed(msg)
                )
                return
            }

            else -> {
            }
        }
    }
}
