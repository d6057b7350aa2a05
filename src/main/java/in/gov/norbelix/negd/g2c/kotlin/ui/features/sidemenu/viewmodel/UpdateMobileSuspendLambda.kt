/*
 * Runs the change-mobile API call and turns its outcome into ChangeMobileEvents on the view
 * model's shared flow. A successful call is decrypted into an OtpLoginResponse. An accepted rc
 * stores the new number in shared preferences and then emits Success. Any other rc emits Failure
 * with the response's rd, and a null payload or failed decryption emits Failure with
 * UmangApplication.N. API errors go to handleError and emit no change-mobile event.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import af.ChangeMobileEvents
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import vd.ApiError
import vd.ApiSuccess
import app.files.toJson

class UpdateMobileSuspendLambda(
    private val request: UpdateMobileRequest,
    private val model: SideMenuViewModel,
) {
    suspend operator fun invoke() {
        request.toJson()
        when (val apiResponse = model.apiRepository.updateMobile(request)) {
            is ApiSuccess -> {
                // data is nullable, so decryption is attempted only when a payload exists. Unlike
                // the profile collector, no context is passed here.
                val response = apiResponse.data?.let { encryptedData ->
                    ResponseDecryptor.getDecryptedResponseClass(
                        encryptedData,
                        OtpLoginResponse::class.java
                    )
                }
                response?.let {
                    when {
                        // Both codes are matched case-insensitively. An rc of "00" and an rc of
                        // "OTP0000" take the same path.
                        it.rc.equals("00", true) || it.rc.equals(
                            "OTP0000",
                            true
                        ) -> {
                            // The preference is written before Success is emitted, so an observer
                            // reading it on Success already sees the new number. newMobileNumber
                            // must be non-null here or the !! throws.
                            model.storageRepository.setStringSharedPreference(
                                "PrefMobileNumber",
                                request.newMobileNumber!!
                            )
                            model._changeMobileEventsSharedFlow.emit(
                                ChangeMobileEvents.Success(
                                    request.newMobileNumber!!,
                                    it.pd.rtry
                                )
                            )
                        }
                        else -> {
                            model._changeMobileEventsSharedFlow.emit(
                                ChangeMobileEvents.Failure(
                                    null,
                                    it.rd
                                )
                            )
                        }
                    }
                } ?: run {
                    model._changeMobileEventsSharedFlow.emit(
                        ChangeMobileEvents.Failure(
                            null,
                            UmangApplication.N
                        )
                    )
                }
            }
            is ApiError -> {
                // Observers of the change-mobile flow receive no Failure from this path.
                model.handleError(apiResponse.code)
            }
            else -> {}
        }

    }
}
