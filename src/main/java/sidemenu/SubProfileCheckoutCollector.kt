/*
 * Handles the result of a sub-profile checkout. On success it decrypts the string body into a
 * WsCoreApiCommonResponse, runs profile-switch cleanup and then reloads the user profile through
 * the view model with the given activity. A parse failure, a non-"00" rc or an error status ends
 * in ShowInfoPopupApiError on the sub-profile shared flow, and other statuses emit nothing.
 */
package sidemenu

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.api.Resource
import app.ui.LoggerHolder
import app.ui.ResponseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

internal class SubProfileCheckoutCollector(
    private val viewModel: SideMenuViewModel,
    private val activity: FragmentActivity
) : FlowCollector<Resource<*>> {
    override suspend fun emit(response: Resource<*>) {
        // Status ordinal 0 is success, 1 is error
        when (response.status!!.ordinal) {
            0 -> {
                // A success without data emits nothing at all.
                if (response.data != null) {
                    val bodyData = response.data as String
                    val type = object : TypeToken<WsCoreApiCommonResponse<Any>>() {}.type
                    @Suppress("UNCHECKED_CAST")
                    val wsCoreApiCommonResponse = ResponseUtils.getDecryptedResponseClass<WsCoreApiCommonResponse<Any>>(bodyData, type)
                    LoggerHolder.logger.logE(viewModel.TAG, "checkoutSubProfile: parsed=${wsCoreApiCommonResponse != null}, rc=${wsCoreApiCommonResponse?.rc}")
                    if (wsCoreApiCommonResponse == null) {
                        viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(""))
                        return
                    }
                    // Unlike the account recovery check, this rc must equal "00" exactly, with
                    // case included.
                    if (wsCoreApiCommonResponse.rc == "00") {
                        // runBlocking holds the calling thread until profileSwitchCleanupJob
                        // finishes on the IO dispatcher, so fetchUserProfile below starts only
                        // after cleanup is done.
                        runBlocking(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                            profileSwitchCleanupJob(viewModel)
                        }
                        viewModel.fetchUserProfile(activity, true, wsCoreApiCommonResponse)
                    } else {
                        viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(wsCoreApiCommonResponse.rd))
                    }
                }
            }
            1 -> {
                val errorResponse = response.errorApiResponse
                // handleError is skipped when the code is null or 0, but the popup below is
                // emitted in every error case.
                if (errorResponse?.errorCode != null && errorResponse.errorCode != 0) {
                    viewModel.handleError(errorResponse.errorCode)
                }
                viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(""))
            }
        }
    }
}
