/*
 * Asks the repository to soft delete the account and reports the result on the account settings
 * event flow as DeleteSuccess or DeleteFailure.
 */
package sidemenu

import app.api.ApiError2
import app.api.ApiSuccess
import app.repository.UmangRepository
import app.auth.result.DeleteFailure
import app.auth.result.DeleteSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun deleteAccountJob(viewModel: SideMenuViewModel, deleteKycRequest: DeleteRequest) {
     when (val response = (viewModel.apiRepository as UmangRepository).softDeleteAccount(deleteKycRequest)) {
        is ApiSuccess -> {
            val apiResponse = response.data as CoreApiCommonResponse
            // An rc of "PDS", "PPDS" or "00" counts as success, with case ignored, so "pds" also
            // succeeds.
            if (apiResponse.rc != null &&
                (apiResponse.rc.equals("PDS", true) ||
                apiResponse.rc.equals("PPDS", true) ||
                apiResponse.rc.equals("00", true))){
                viewModel._accountSettingsScreenEventsSharedFlow.emit(DeleteSuccess(apiResponse))
            }else if(apiResponse.rd != null){
                viewModel._accountSettingsScreenEventsSharedFlow.emit(DeleteFailure(apiResponse.rd))
            }
        }
        is ApiError2 -> {
            // handleError runs before the empty DeleteFailure is emitted.
            viewModel.handleError(response.code)
            viewModel._accountSettingsScreenEventsSharedFlow.emit(DeleteFailure(""))
        }
    }
}
