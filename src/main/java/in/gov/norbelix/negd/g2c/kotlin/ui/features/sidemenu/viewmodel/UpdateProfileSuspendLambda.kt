/*
 * Sends a profile update that carries the view model's picture URL. Every result is fanned out to
 * three flows: add alternate mobile, add email and account recovery. Each of those screens gets a
 * result from its own flow. On success the profile is then refetched through fetchUserProfile.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import af.AddAltMobileNumberEvents
import android.content.Context
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileRequest
import vd.ApiError
import vd.ApiSuccess

class UpdateProfileSuspendLambda(
    private val request: UpdateProfileRequest,
    private val model: SideMenuViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // flag and pic are set on the caller's request object itself, so the caller's request is
        // changed before it is sent.
        request.flag = "URL"
        request.pic = model.userPictureURL
        val response = model.apiRepository.updateProfile(request)
        when (response) {
            is ApiSuccess -> {
                val updateProfileResponse = response.data
                // Any rc other than "00" (ignoring case) counts as failure. A null rc also lands
                // here, because equals on a null String returns false.
                if (!updateProfileResponse.rc.equals("00", ignoreCase = true)) {
                    // The same message goes to all three failure events, with UmangApplication.N
                    // used when rd is null.
                    val errorMessage = updateProfileResponse.rd ?: UmangApplication.N
                    model._addAltMobileNumberEventsFlow.emit(
                        AddAltMobileNumberEvents.AddAltMobileNumberError(
                        null,
                        errorMessage
                    )
                    )
                    model._addEmailScreenEvents.emit(
                        AddEmailScreenEvents.Failure(
                        errorMessage
                    )
                    )
                    model._accountRecoveryScreenEventsSharedFlow.emit(
                        AccountRecoveryEvents.Failure(
                        errorMessage
                    )
                    )
                } else {
                    // A null email is sent as an empty string in OnEmailSet.
                    model._addEmailScreenEvents.emit(
                        AddEmailScreenEvents.OnEmailSet(
                            request.email ?: "",
                            updateProfileResponse.rd
                        )
                    )
                    model._addAltMobileNumberEventsFlow.emit(
                        AddAltMobileNumberEvents.Success(
                            updateProfileResponse
                        )
                    )
                    model._accountRecoveryScreenEventsSharedFlow.emit(
                        AccountRecoveryEvents.OnUpdated
                    )
                    // The refetch runs only after all three success events have been emitted.
                    model.fetchUserProfile(
                        context
                    )
                }
            }
            is ApiError -> {
                // handleError runs first. Each screen then gets a failure with an empty message,
                // and the alternate-mobile error also carries null as its first argument.
                model.handleError(response.code)
                model._addAltMobileNumberEventsFlow.emit(
                    AddAltMobileNumberEvents.AddAltMobileNumberError(null, "")
                )
                model._addEmailScreenEvents.emit(
                    AddEmailScreenEvents.Failure("")
                )
                model._accountRecoveryScreenEventsSharedFlow.emit(
                    AccountRecoveryEvents.Failure("")
                )
            }
            else -> {}
        }
    }
}
