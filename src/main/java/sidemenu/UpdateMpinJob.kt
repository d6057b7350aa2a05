/*
 * Submits an MPIN update and reports the result on the update-MPIN screen flow. Only an rc equal
 * to "PE0037" (case ignored) emits OnUpdated. Every other rc, including null, is treated as a
 * failure. An ApiError goes to handleError.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.OnUpdated
import app.auth.result.UpdateFailure
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMPINRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun updateMpinJob(viewModel: SideMenuViewModel, request: UpdateMPINRequest) {
    val response = viewModel.apiRepository.updateMpin(request)
    when (response) {
        is ApiSuccess -> {
            val data = response.data as WsCoreApiCommonResponse<*>
            when(true){
                (data.rc != null && data.rc.equals("PE0037", true)) ->{
                    // The stored mobile number is overwritten before OnUpdated is emitted, so
                    // collectors already see the changed preference.
                    viewModel.storageRepository.setStringSharedPreference("PrefMobileNumber", "")
                    viewModel._updateMpinScreenEventsSharedFlow.emit(OnUpdated(data.rd))
                }
                else ->{
                    // A failure response without rd emits no event at all.
                    data.rd?.let {
                        viewModel._updateMpinScreenEventsSharedFlow.emit(UpdateFailure(it))
                    }
                }
            }
        }
        is ApiError -> viewModel.handleError(response.code)
    }
}
