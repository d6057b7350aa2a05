/*
 * Waits briefly, then fetches sub-services and reports on the service directory details flow. A
 * response with rc "API0052" and a non-empty service list emits that list. "API0052" with a null
 * or empty list emits a failure using rd or the app's generic message. An API error emits a
 * failure with its message.
 */
package sidemenu

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.api.ApiError
import app.api.ApiSuccess
import kotlinx.coroutines.delay

suspend fun subServicesFetcher(
    viewModel: SideMenuViewModel, subServiceRequest: SubServiceRequest
) {
    // Every call pauses 200 ms first; since delay is cancellable, cancelling the calling coroutine
    // during the pause means no request is sent.
    delay(200)
    when (val apiResponse = viewModel.apiRepository.fetchSubServices(subServiceRequest)) {
        is ApiSuccess -> {
            val apiResponseData = apiResponse.data as SubServiceResponse
            // Only this code counts as success. Any other rc, including "00", falls through and
            // emits no event at all, so a collector waiting on this flow gets nothing for that
            // call.
            if (apiResponseData.rc.equals("API0052", true)) {
                apiResponseData.pd?.services?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    viewModel._serviceDirectoryDetailsFlow.emit(
                        ServiceDetailsEvent.OnGetSubServices(
                            it
                        )
                    )
                } ?: run {
                    // emit returns Unit, which is non-null, so this block runs only when pd or
                    // services is null or the list is empty.
                    viewModel._serviceDirectoryDetailsFlow.emit(
                        ServiceDetailsEvent.OnGetSubServiceFailed(
                            apiResponseData.rd
                                ?: UmangApplication.somethingWrongFailure
                        )
                    )
                }
            }
        }

        is ApiError -> {
            viewModel._serviceDirectoryDetailsFlow.emit(
                ServiceDetailsEvent.OnGetSubServiceFailed(
                    apiResponse.message
                )
            )
        }
    }
}
