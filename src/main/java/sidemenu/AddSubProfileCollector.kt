/*
 * Turns each Resource from the add sub-profile request into events on the view model's
 * _subProfileSharedFlow, using the activity for the reloads it starts. A success payload is
 * decrypted into a common response, and its rc decides the outcome. "00" clears the translation
 * cache, starts the sub-profile and user profile reloads and emits SubProfileAdded. Any other rc,
 * or a null result, emits ShowInfoPopupApiError. Error results pass a non-zero code to handleError
 * and then always emit an empty error popup.
 */
package sidemenu

import androidx.fragment.app.FragmentActivity
import app.api.Resource
import app.ui.LoggerHolder
import app.ui.ResponseUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class AddSubProfileCollector(
        private val viewModel: SideMenuViewModel,
        private val activity: FragmentActivity
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    // A success with null data emits nothing, so observers get no event for it.
                    if (value.data != null) {
                        val appEncryptedResponse = value.data as String
                        val decryption =
                            object : TypeToken<WsCoreApiCommonResponse<Any>>() {}.type
                        // The cast is to a nullable type, so a payload that decrypts to null
                        // reaches the empty-message popup below.
                        val commonResponse =
                            ResponseUtils.getDecryptedResponseClass(appEncryptedResponse, decryption) as WsCoreApiCommonResponse<*>?
                        LoggerHolder.logger.logE(
                            viewModel.TAG,
                            "addSubProfile: parsed=${commonResponse != null}, rc=${commonResponse?.rc}"
                        )
                        if (commonResponse != null) {
                            if (commonResponse.rc == "00") {
                                // Drop the cached sub-profile translations and reload the profiles.
                                viewModel.clearSubProfileTranslationCache()
                                viewModel.refreshAllSubProfiles(activity)
                                viewModel.fetchUserProfile(activity)
                                // Emitted after both reload calls return, with rd as the event
                                // text.
                                viewModel._subProfileSharedFlow.emit(SubProfileAdded(commonResponse.rd))
                            } else {
                                viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(commonResponse.rd))
                            }
                        } else {
                            viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(""))
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    // A missing error response or code counts as 0 and skips handleError.
                    if (value.errorApiResponse?.errorCode ?: 0 != 0) {
                        viewModel.handleError(value.errorApiResponse?.errorCode ?: 0)
                    }
                    viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(""))
                }

                else -> {
                    // Do Nothing
                }
            }
        }

}
