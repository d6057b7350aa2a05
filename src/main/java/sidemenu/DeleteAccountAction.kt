/*
 * Runs the delete-account request through the view model's repository and turns the reply into an
 * event on the account settings shared flow. The single suspend invoke casts the repository to
 * UmangRepository, so a repository of another type throws ClassCastException. Because emit can
 * suspend, invoke must run inside a coroutine.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.DeleteFailure
import app.auth.result.DeleteSuccess
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

/**
 * Deletes the account and emits the outcome
 * to the account settings events of [SideMenuViewModel].
 */
class DeleteAccountAction(
    private val viewModel: SideMenuViewModel,
    private val request: DeleteRequest
) {
    suspend operator fun invoke() {
        val result = (viewModel.apiRepository as UmangRepository).deleteAccount(request)
        // A result that is neither ApiSuccess nor ApiError falls to the empty else branch and
        // emits nothing.
        when (result) {
            is ApiSuccess -> {
                val response = result.data as CoreApiCommonResponse
                // Codes are compared ignoring case, so "pds" also matches. PDS, PPDS and 00 all
                // emit the same DeleteSuccess carrying the whole response.
                when {
                    response.rc.equals("PDS", true) -> {
                        viewModel._accountSettingsScreenEventsSharedFlow.emit(
                            DeleteSuccess(response)
                        )
                    }
                    response.rc.equals("PPDS", true) -> {
                        viewModel._accountSettingsScreenEventsSharedFlow.emit(
                            DeleteSuccess(response)
                        )
                    }
                    response.rc.equals("00", true) -> {
                        viewModel._accountSettingsScreenEventsSharedFlow.emit(
                            DeleteSuccess(response)
                        )
                    }
                    // This branch is reached only when rc matches none of the three success codes.
                    // If rd is also null, no event is emitted and the settings screen gets no
                    // outcome.
                    response.rd != null -> {
                        viewModel._accountSettingsScreenEventsSharedFlow.emit(
                            DeleteFailure(response.rd)
                        )
                    }
                }
            }
            is ApiError -> {
                // The error code goes to the view model's shared handler first. A failure event is
                // then emitted so the settings screen still receives an outcome.
                viewModel.handleError(result.code)
                viewModel._accountSettingsScreenEventsSharedFlow.emit(DeleteFailure(""))
            }
            else -> {}
        }
    }
}
