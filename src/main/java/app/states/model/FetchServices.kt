package app.states.model

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.getUserLocale
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

/**
 * Fetches the list of services for [state] from the remote API, stores the
 * sorted list on the ViewModel and publishes the outcome on its UI state flow.
 *
 * @param state The state whose services should be fetched.
 * @param viewModel The ViewModel running this fetch, needed for access to the repository and locale.
 */
suspend fun fetchServices(
    viewModel: StateServiceViewModel,
    state: State,
) {
    // Idle is emitted before the network call, so the previous result is replaced while the
    // request runs.
    viewModel._uiStateFlow.emit(ServicesIdle.INSTANCE)

    val fetchResult = (viewModel.apiRepository as UmangRepository).getServices(state, viewModel.getUserLocale())

    // Only ApiSuccess and ApiError2 produce an outcome; any other result leaves the flow at Idle.
    if(fetchResult is ApiSuccess) {

        val serviceList = fetchResult.data as List<UIService>

        // The list is sorted by name before checkForUpComingServices, and the result becomes the
        // base list that filtering reads.
        viewModel.originalUIServiceList = viewModel.checkForUpComingServices(serviceList.sortedWith(UIServiceNameComparator()))

        // An empty list emits ServicesLoading rather than a fetched event.
        if (viewModel.originalUIServiceList.isEmpty()) {
            viewModel._uiStateFlow.emit(ServicesLoading.INSTANCE)
        } else {

            viewModel._uiStateFlow.emit(StateServicesFetched(viewModel.originalUIServiceList))
        }
    }
    else if(fetchResult is ApiError2) {
        viewModel._uiStateFlow.emit(StateServicesFetchFailed(fetchResult.message))
    }

}
