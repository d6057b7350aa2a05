/*
 * Looks up a banner URL for a state through the API repository, skipping the call when the
 * ViewModel's current state already carries one. A non-blank URL becomes the current state's
 * banner, set on a copy of the given state, and is emitted as BannerLoadFinished. Errors and blank
 * results emit nothing.
 */
package app.states.model

import app.api.ApiError2
import app.api.ApiSuccess
import app.files.getUserLocale
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel

/**
 * Fetches the state banner image unless the current state already has one.
 */
suspend fun fetchBanner(
    viewModel: StateServiceViewModel,
    state: State
) {

    if (viewModel.currentState?.bannerUrl != null) {
        return
    }
    val result = (viewModel.apiRepository as UmangRepository).getBanner(state, viewModel.getUserLocale())
    if (result is ApiSuccess) {
        // The nullable cast lets a null payload reach the blank check instead of throwing.
        val url = result.data as String?
        if (!url.isNullOrBlank()) {
            viewModel.currentState = state.copy(bannerUrl = url)

            viewModel._uiStateFlow.emit(
                BannerLoadFinished(url)
            )
        }

    } else if (result is ApiError2) {
        // Banner errors are ignored.
    }
}
