/*
 * Routes each Resource from the department-list request into the view model. A non-empty success
 * list goes into the shared cache ref and the tag-list state, and an error emits a message.
 */
package app.trackstatus

import app.api.Resource
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.trackstatus.viewmodel.TrackStatusCategoryViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TrackStatusCollector(
    private val cachedData: Ref.ObjectRef<Any?>,
    private val viewModel: TrackStatusCategoryViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // A null or empty list changes nothing, so the earlier cache and state remain. The
                // data must be an InternalApiResponse holding a collection.
                if (((value.data as InternalApiResponse<*>?)?.data as Collection<*>?)?.isNotEmpty() == true) {
                    cachedData.element = (value.data as InternalApiResponse<*>).data!!
                    viewModel._stateDepartmentListTagData.value = cachedData.element as List<Any?>
                }
            }

            Resource.Status.ERROR -> {
                // Uses the server's message when it is non-empty, otherwise
                // UmangApplication.appSubtitle.
                viewModel._errorMessageDescription.emit(
                    value.errorApiResponse?.errorMessage.takeIf { !it.isNullOrEmpty() }
                        ?: UmangApplication.appSubtitle
                )
            }

            else -> {}
        }
    }

}
