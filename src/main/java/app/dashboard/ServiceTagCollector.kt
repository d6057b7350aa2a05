/*
 * Turns a service-tag result into the dashboard's tag card and leaves the tag list in a shared
 * reference the caller can read. A non-empty success marks every tag as a certificate and saves a
 * copy, while any non-success status reloads tags from the database. An empty list then shows the
 * empty state; otherwise the card shows the tags sorted by category weight.
 */
package app.dashboard

import app.api.Resource
import app.home.cards.ServiceTagEmptyState
import app.home.cards.ServiceTagLoadedState
import app.api.Resource.Status as ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ServiceTagCollector(
    private val dataRef: Ref.ObjectRef<List<ServiceTagData>>,
    private val viewModel: ServiceDashboardViewModel
) : FlowCollector<Resource<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            ApiStatus.SUCCESS -> {
                // A success with null or empty data leaves dataRef's earlier value in place.
                if (value.data != null) {
                    if (!(value.data as InternalApiResponse<MutableList<ServiceTagData>>).data.isNullOrEmpty()) {
                        dataRef.element = (value.data as InternalApiResponse<MutableList<ServiceTagData>>).data!!
                        dataRef.element.forEach { it.certificate = true }
                        // A fresh copy goes to the view model, so later changes to dataRef's list
                        // don't affect it.
                        viewModel.updateServiceTagData(dataRef.element.toMutableList())
                    }
                }
            }

            else -> {
                dataRef.element = viewModel.getServiceTagDataFromDb(true)
            }
        }
        if (dataRef.element.isEmpty()) {
            viewModel.updateMainUIListAndEmitUpdate(ServiceTagEmptyState.DEFAULT)
        } else {
            viewModel.configure(ServiceTagLoadedState(dataRef.element.sortedWith(ServiceTagCategoryWeightComparator())))
                .also {
                    viewModel.updateMainUIListAndEmitUpdate(it)
                }
        }
    }
}
