/*
 * Turns each Resource from the profile update request into events on the view model's
 * _subProfileSharedFlow. A success payload is decrypted into a common response typed with
 * UpdateProfilePdData. An rc of "00" or "PE0064" clears the translation cache, starts the
 * sub-profile and user profile reloads and emits SubProfileUpdated. Any other rc, or a null one,
 * shows rd in an error popup. A success without data shows the something_went_wrong text. Error
 * results pass a non-zero code to handleError before emitting an empty popup.
 */
package sidemenu

import android.content.Context
import app.api.Resource
import xf.UserProfileStore
import app.ui.ResponseUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfilePdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class UpdateProfileCollector(
        private val context: Context,
        private val viewModel: SideMenuViewModel
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    if (value.data != null) {
                        val appEncryptedResponse = value.data as String

                        // decrypt response
                        val decryption =
                            object : TypeToken<WsCoreApiCommonResponse<UpdateProfilePdData>>() {}.type
                        val commonResponse =
                            ResponseUtils.getDecryptedResponseClass(appEncryptedResponse, decryption) as WsCoreApiCommonResponse<*>

                        if (commonResponse.rc != null) {
                            val userProfileStore = UserProfileStore(Gson(), viewModel.storageRepository)
                            // Both codes are compared ignoring case, so "pe0064" also takes the
                            // success path.
                            if (commonResponse.rc.equals("00", true) || commonResponse.rc.equals(
                                    "PE0064",
                                    true
                                )
                            ) {
                                // Drop the cached sub-profile translations and reload the profiles.
                                viewModel.clearSubProfileTranslationCache()
                                viewModel.refreshAllSubProfiles(context)
                                viewModel.fetchUserProfile(context)
                                // Emitted only after both reload calls return, with rd as the
                                // event text.
                                viewModel._subProfileSharedFlow.emit(SubProfileUpdated(commonResponse.rd))
                            } else {
                                viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(commonResponse.rd))
                            }

                        } else {
                            // With no rc, rd is still used as the popup text.
                            viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(commonResponse.rd))
                        }
                    } else {
                        viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(context.getString(R.string.something_went_wrong)))
                    }
                }

                Resource.Status.ERROR -> {
                    // A null error response or code counts as 0 and skips handleError; a code such
                    // as 7 is passed on as handleError(7).
                    if (value.errorApiResponse?.errorCode ?: 0 != 0) {
                        viewModel.handleError(value.errorApiResponse?.errorCode ?: 0)
                    }

                    // This popup is emitted for every error, whether or not handleError ran.
                    viewModel._subProfileSharedFlow.emit(ShowInfoPopupApiError(""))
                }

                else -> {

                }
            }
        }

}
