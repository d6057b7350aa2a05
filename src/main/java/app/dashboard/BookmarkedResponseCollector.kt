/*
 * Handles each state of a bookmarked-services request: on error it reports the code and shows the
 * default empty state, and on success it turns the string payload into a ServiceResponse and saves
 * it through the view model. Loading is ignored.
 */
package app.dashboard

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.api.Resource
import app.api.Status
import app.home.cards.ServiceEmptyState
import app.ui.ExceptionUtils
import app.ui.ResponseUtils
import kotlinx.coroutines.flow.FlowCollector

class BookmarkedResponseCollector(
    private val context: Context,
    private val viewModel: ServiceDashboardViewModel
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        when (value.status) {
            Status.ERROR -> {
                // A missing error response or error code is reported as 0.
                viewModel.handleError(value.errorApiResponse?.errorCode ?: 0)
                viewModel.updateMainUIListAndEmitUpdate(ServiceEmptyState.DEFAULT)
            }
            Status.SUCCESS -> {
                value.data?.let {
                    val res = ResponseUtils.getDecryptedResponseClass(
                        it, ServiceResponse::class.java,
                        context
                    )
                    // Only the save is guarded: its exceptions are printed and swallowed, so
                    // collection of the flow carries on.
                    try {
                        viewModel.saveBookmarkedResponse(res)
                    } catch (e: Exception) {
                        ExceptionUtils.printException(e)
                    }
                }
            }
            Status.LOADING -> {}
        }
    }
}
