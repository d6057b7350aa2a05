/*
 * Tags the profile update request with flag "URL" and the view model's current picture URL, sends
 * it, and fans the result out to three flows: add email, alternate mobile and account recovery. On
 * rc "00" all three receive success events, and then the user profile is fetched again. Any other
 * rc, or an API error, sends failures to all three. Every collector of any of these flows
 * therefore gets an event, whichever screen started the call.
 */
package sidemenu

import android.content.Context
import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.ProfileUpdated
import app.auth.result.ReasonFailure
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfilePdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileAlternateInfoRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun updateProfileAlternateInfo(
    updateProfileRequest: UpdateProfileAlternateInfoRequest,
    viewModel: SideMenuViewModel,
    context: Context
) {
    // These assignments mutate the caller's request object, so the caller's instance keeps these
    // values after the call.
    updateProfileRequest.flag = "URL"
    updateProfileRequest.pic = viewModel.userPictureURL
    when (val apiResponse = viewModel.apiRepository.updateProfile(
        updateProfileRequest
    )) {
        is ApiSuccess -> {
            val apiResponseData = apiResponse.data as WsCoreApiCommonResponse<*>
            if (apiResponseData.rc.equals("00", true)) {
                // A null email is sent on as an empty string.
                viewModel._addEmailScreenEvents.emit(
                    AddEmailScreenEvents.OnEmailSet(updateProfileRequest.email?:"", apiResponseData.rd)
                )
                // Generic types are erased at runtime, so this cast does not check the pd type; a
                // mismatch would surface only where pd is read.
                viewModel._addAltMobileNumberEventsFlow.emit(
                    ProfileUpdated(
                        @Suppress("UNCHECKED_CAST")
                        (apiResponseData as WsCoreApiCommonResponse<UpdateProfilePdData>)
                    )
                )
                viewModel._accountRecoveryScreenEventsSharedFlow.emit(
                    AccountRecoveryEvents.OnUpdated
                )
                // The profile refetch starts only after all three success events have been
                // emitted.
                viewModel.fetchUserProfile(context)
            } else {
                viewModel._addAltMobileNumberEventsFlow.emit(
                    ReasonFailure(
                        null, apiResponseData.rd ?: UmangApplication.somethingWrongFailure
                    )
                )
                viewModel._addEmailScreenEvents.emit(
                    AddEmailScreenEvents.Failure(
                        apiResponseData.rd ?: UmangApplication.somethingWrongFailure
                    )
                )
                viewModel._accountRecoveryScreenEventsSharedFlow.emit(
                    AccountRecoveryEvents.Failure(
                        apiResponseData.rd ?: UmangApplication.somethingWrongFailure
                    )
                )
            }
        }

        is ApiError -> {
            // This follows the same pattern as the other helpers: handleError runs first, then
            // each of the three flows gets a failure with a blank message.
            viewModel.handleError(apiResponse.code)
            viewModel._addAltMobileNumberEventsFlow.emit(
                ReasonFailure(null, "")
            )
            viewModel._addEmailScreenEvents.emit(
                AddEmailScreenEvents.Failure("")
            )
            viewModel._accountRecoveryScreenEventsSharedFlow.emit(
                AccountRecoveryEvents.Failure("")
            )
        }
    }
}
