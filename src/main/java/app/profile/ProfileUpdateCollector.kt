/*
 * Handles each Resource emitted by the profile-update request: it hides the loader first, then
 * routes the outcome into the view model's LiveData. On success, the payload string goes through
 * ResponseUtils to get a typed common response. An rs of S or SU sets a preference flag, signals
 * the update and posts the message. Other codes show an info dialog when a context exists. Missing
 * payloads, null responses and errors become error resources on profileLiveData, and any other
 * status is ignored.
 */
package app.profile

import android.content.Context
import app.api.ErrorResource
import app.api.Resource
import app.api.ResourceStatus
import app.api.SuccessResource
import app.files.DialogUtils
import xf.UserProfileStore
import app.ui.ResponseUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfilePdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProfileUpdateCollector(private val viewModel: ProfileActivityViewModel, private val context: Context?) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // This is posted before the status check, so the loader hides for every emission,
        // including statuses the when ignores.
        viewModel.loaderLiveData.postValue(false)
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                if(value.data != null){
                    // The TypeToken keeps the generic argument at runtime so the parser can build
                    // WsCoreApiCommonResponse<UpdateProfilePdData?>. The cast on value.data
                    // expects the success payload to be a String.
                    val type = object : TypeToken<WsCoreApiCommonResponse<UpdateProfilePdData?>?>() {}.type
                    val response = ResponseUtils.getDecryptedResponseClass<Any?>(
                        value.data as String,
                        type
                    ) as WsCoreApiCommonResponse<UpdateProfilePdData?>?
                    if(null != response){
                        // A null rc skips every branch below, so nothing further is posted and no
                        // dialog is shown.
                        if(response.rc!=null){
                            val userProfile = UserProfileStore(Gson(), viewModel.storageRepository)
                            // rs is compared ignoring case, so "s", "S", "su" and "SU" all count
                            // as success.
                            if (response.rs.equals("S", true) || response.rs.equals("SU", true)) {
                                // This stores the string "true", not a boolean, under PrefPCSHOW.
                                viewModel.storageRepository.setStringSharedPreference(
                                    "PrefPCSHOW",
                                    "true"
                                )
                                viewModel.updateProfileLiveData.postValue(
                                    SuccessResource<Any>("")
                                )
                                viewModel.messageLiveData.postValue(Pair(true, response.rd))
                            } else {
                                // Both the AME branch and the fallback show rd in an info dialog,
                                // and with a null context neither shows anything.
                                if(response.rc.equals("AME", true)){
                                    if(context!=null)
                                        DialogUtils.showInfoDialog(context, response.rd)
                                }
                                else{
                                    if(context!=null)
                                        DialogUtils.showInfoDialog(context, response.rd)
                                }
                            }
                        }
                    }else{
                        // A response that comes back null is reported as a generic 500 error on
                        // profileLiveData, not on updateProfileLiveData.
                        viewModel.profileLiveData.postValue(
                            ErrorResource<Any>(
                                ErrorApiResponse(500, errorStringId = R.string.api_error_unknown)
                            )
                        )
                    }
                }else{
                    viewModel.profileLiveData.postValue(
                        ErrorResource<Any>(
                            ErrorApiResponse(500, errorStringId = R.string.api_error_unknown)
                        )
                    )
                }
            }
            ResourceStatus.ERROR -> {
                // The server's own error details are forwarded when present; otherwise a generic
                // 500 with the unknown-error string is posted.
                val errorApiResponse = value.errorApiResponse
                if (errorApiResponse != null) {
                    viewModel.profileLiveData.postValue(
                        ErrorResource<Any>(
                            errorApiResponse
                        )
                    )
                } else {
                    viewModel.profileLiveData.postValue(
                        ErrorResource<Any>(
                            ErrorApiResponse(500, errorStringId = R.string.api_error_unknown)
                        )
                    )
                }
            }
            else -> {
            }
        }
    }
}
