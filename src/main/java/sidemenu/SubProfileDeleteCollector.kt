/*
 * Handles each Resource from the sub-profile delete flow. It removes the loader and dismisses the
 * dialog, then decrypts a successful payload and reports the outcome on the sub-profile shared
 * flow. When rc is 00, it transfers the scheme history, refreshes the sub-profiles and fetches the
 * user profile before emitting SubProfileDeleted. Any other rc, a failed decryption or an error
 * status emits ShowInfoPopupApiError.
 */
package sidemenu

import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.api.Resource
import app.api.Resource.Status
import app.files.removeLoader
import app.ui.LoggerHolder
import app.ui.ResponseUtils
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlinx.coroutines.flow.FlowCollector

class SubProfileDeleteCollector(
    private val activity: FragmentActivity,
    private val container: ViewGroup,
    private val dialog: Dialog,
    private val viewModel: SideMenuViewModel,
    private val schemeId: String
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // This runs for every value, whatever its status, so the loader and dialog are gone before
        // any result is handled.
        activity.removeLoader(container)
        dialog.dismiss()

        when (value.status) {
            Status.SUCCESS -> {
                // A success that carries null data emits nothing.
                value.data?.let {
                    // The TypeToken keeps the generic argument, so the decrypted JSON is parsed as
                    // WsCoreApiCommonResponse<Any>.
                    val token = object : TypeToken<WsCoreApiCommonResponse<Any>>() {}.type
                    val response = ResponseUtils.getDecryptedResponseClass<WsCoreApiCommonResponse<Any>>(it as String, token)

                    LoggerHolder.logger.logE(viewModel.TAG, "deleteSubProfile: parsed=${response != null}, rc=${response?.rc}")

                    if (response == null) {
                        viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(""))
                        return
                    }

                    // This is an exact, case-sensitive match on 00.
                    if (response.rc == "00") {
                        viewModel.transferSubProfileSchemeHistory(schemeId)
                        viewModel.refreshAllSubProfiles(activity)
                        viewModel.fetchUserProfile(activity)

                        viewModel._subProfileSharedFlow.emit(SubProfileDeleted(response.rd))
                    } else {
                        viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(response.rd))
                    }
                }
            }

            Status.ERROR -> {
                // A missing error response becomes 0, which skips handleError but still shows the
                // popup.
                val errorCode = value.errorApiResponse?.errorCode ?: 0
                if (errorCode != 0) {
                    viewModel.handleError(value.errorApiResponse?.errorCode ?: 0)
                }
                viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(""))
            }

            else -> {}
        }
    }
}
