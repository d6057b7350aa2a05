/*
 * Loads one department's services for the selected locale and sends them on two view model flows:
 * one for the feedback screen and one for the choose-service dialog. Services are emitted on both
 * flows only when rc equals "API0114" (case ignored) and serviceDataList is non-null. Any other
 * successful response emits nothing. An ApiError emits Failure on both flows, the feedback flow
 * first.
 */
package sidemenu

import app.api.ApiError
import app.api.ApiSuccess
import app.helpers.getSelectedLocale
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DepartmentServicesEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun fetchDepartmentServices(viewModel: SideMenuViewModel, departmentId: String){
    val locale = getSelectedLocale()
    val response = viewModel.apiRepository.getDepartmentService(departmentId, locale)
    when(response){
        is ApiSuccess -> {
            val res = response.data as WsCoreApiCommonResponse<*>
            // A null rc skips the whole block, so neither flow hears anything.
            res.rc?.let {
                if (res.rc.equals("API0114", true)){
                    // The nullable cast lets a missing pd reach the null check below instead of
                    // throwing.
                    val pd = res.pd as DepartmentServicesPdData?
                    if(pd?.serviceDataList != null) {
                        // Both flows receive the same list, feedback flow first.
                        viewModel._sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.OnFetchServices(pd.serviceDataList!!))
                        // The choose-service dialog listens on its own flow.
                        viewModel._departmentServicesFlow.emit(DepartmentServicesEvents.OnFetchServices(pd.serviceDataList!!))
                    }
                }
            }
        }
        is ApiError -> {
            viewModel._sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.Failure(""))
            viewModel._departmentServicesFlow.emit(DepartmentServicesEvents.Failure(""))
        }
    }
}
