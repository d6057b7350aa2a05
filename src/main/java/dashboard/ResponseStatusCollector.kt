/*
 * Collects resources from a service request. On success it decrypts the string payload into a
 * ServiceResponse and hands it to the view model as the bookmarked response. On error it reports
 * the error code and shows the default empty services state. Every other status is ignored.
 */
package dashboard

import android.content.Context
import app.api.Resource
import app.home.cards.ServiceEmptyState
import app.ui.ExceptionUtils
import app.ui.ResponseUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

class ResponseStatusCollector(
    private val context: Context,
    private val viewModel: MyUmangDashboardFragmentViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // A null data payload returns early, so nothing is saved and no state is emitted.
                val decryptedStoreResponse = ResponseUtils.getDecryptedResponseClass(
                    value.data as String? ?: return,
                    ServiceResponse::class.java,
                    context
                )
                // A failure while saving is printed and swallowed, so collection of later
                // resources continues.
                try {
                    viewModel.saveBookmarkedResponse(decryptedStoreResponse)
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }

            Resource.Status.ERROR -> {
                // A missing error response maps to code 0. After the error is handled, the
                // services section falls back to its default empty state.
                viewModel.handleError(value.errorApiResponse?.errorCode ?: 0)
                viewModel.updateMainUIListAndEmitUpdate(uiState = ServiceEmptyState.DEFAULT)
            }

            else -> {}
        }
    }
}
