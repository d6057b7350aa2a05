/*
 * Fetches account recovery options after a 200 ms pause and turns the result into events on the
 * view model's account recovery shared flow. An rc of "00" gives OnFetched, other parsed replies
 * give Failure carrying rd, and an ApiError calls handleError and then emits Failure.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import kotlinx.coroutines.delay
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

internal suspend fun fetchAccountRecovery(viewModel: SideMenuViewModel, request: AccountRecoveryRequest) {
    delay(200)
    val apiResponse = viewModel.apiRepository.fetchAccountRecoveryOptions(request)
    if (apiResponse is ApiSuccess) {
        val responseData = apiResponse.data as AccountRecoveryResponse
        // A parsed reply with no rd emits nothing, whether its rc is null or a code other than
        // "00", so collectors get no event in those cases.
        if (responseData.rc != null) {
            if (responseData.rc.equals("00", ignoreCase = true)) {
                viewModel._accountRecoveryScreenEventsSharedFlow.emit(AccountRecoveryEvents.OnFetched(responseData))
            } else if (responseData.rd != null) {
                viewModel._accountRecoveryScreenEventsSharedFlow.emit(AccountRecoveryEvents.Failure(responseData.rd))
            }
        } else if (responseData.rd != null) {
            viewModel._accountRecoveryScreenEventsSharedFlow.emit(AccountRecoveryEvents.Failure(responseData.rd))
        }
    } else if (apiResponse is ApiError) {
        viewModel.handleError(apiResponse.code)
        viewModel._accountRecoveryScreenEventsSharedFlow.emit(AccountRecoveryEvents.Failure(""))
    }
}
