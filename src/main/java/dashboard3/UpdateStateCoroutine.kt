/*
 * Sends a state update request, then posts true on success or false on error to the view model's
 * updateStateLiveData.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import app.repository.UmangRepository
import app.api.ApiSuccess
import app.api.ApiError

suspend fun updateStateCoroutine(viewModel: HomeDashboardActivityViewModel, request: UpdateStateRequest) {
    // If the result is neither ApiSuccess nor ApiError, nothing is posted.
    when ((viewModel.apiRepository as UmangRepository).updateState(request)) {
        is ApiSuccess -> {
            viewModel.updateStateLiveData.postValue(true)
        }

        is ApiError -> {
            viewModel.updateStateLiveData.postValue(false)
        }
    }
}
