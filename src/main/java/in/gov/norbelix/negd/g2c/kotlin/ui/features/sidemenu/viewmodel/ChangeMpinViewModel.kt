/*
 * Runs two MPIN change calls on the IO dispatcher and reports each outcome as an MpinState on one
 * shared flow. Both calls follow the same path. They attach the user's mobile number, call
 * ApiRepository, and map ApiError to an Error state. On ApiSuccess they decrypt the string payload
 * into ChangeMpinResponse. A null result becomes a generic Error, an rc matching the call's
 * success code becomes Success, and any other rc becomes Error carrying rd.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import state.MpinState
import android.content.Context
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.data.model.api.change_mpin.ChangeMpinResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin.ChangeMpinSixDigitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChangeMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import network.ApiError
import network.ApiSuccess
import utils.MpinUtils
import app.files.getUserMobileNumber
import app.files.launchIO
import app.repository.ApiRepository
import repository.StorageRepository

class ChangeMpinViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * A replay of 1 means a new collector immediately receives the last outcome, even one emitted
     * before it subscribed.
     */
    private val _changeMpinScreenSharedFlow = MutableSharedFlow<MpinState>(1)
    val changeMpinScreenSharedFlow: SharedFlow<MpinState> = _changeMpinScreenSharedFlow

    /**
     * The caller builds the request; only the mobile number is filled in here.
     */
    fun changeMpinNew(request: ChangeMpinRequest) {
        launchIO {
            request.mobileNumber = getUserMobileNumber()

            val response = apiRepository.changeMpinNew(request)
            if (response is ApiError) {
                // handleError gets the error code before the Error state is emitted with an empty
                // message; changeOldMpinTo6Digit skips handleError and passes response.message
                // instead.
                handleError(response.code)
                _changeMpinScreenSharedFlow.emit(
                    MpinState.Error("")
                )
            } else if (response is ApiSuccess) {
                // A null payload, or a null decryption result, leaves decrypted null and leads to
                // the generic error below.
                val decrypted = (response.data as String?)?.let {
                    ResponseDecryptor.getDecryptedResponseClass(it, ChangeMpinResponse::class.java)
                }
                if (decrypted == null) {
                    _changeMpinScreenSharedFlow.emit(
                        MpinState.Error("Something went wrong", true)
                    )
                } else if (decrypted.rc.equals("PE0033", true)) {
                    _changeMpinScreenSharedFlow.emit(
                        MpinState.Success(
                            decrypted.rd ?: "Mpin set successfully"
                        )
                    )
                } else {
                    // rd is emitted as is, so this Error can carry a null message.
                    _changeMpinScreenSharedFlow.emit(
                        MpinState.Error(
                            decrypted.rd
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike changeMpinNew, this builds its own request: it salts newMpin and uses the context for
     * the common request parameters.
     */
    fun changeOldMpinTo6Digit(newMpin: String, context: Context) {
        launchIO {
            val request = ChangeMpinSixDigitRequest().apply {
                this.mpin = MpinUtils.getMpinWithSalt(newMpin)
                mobileNumber = getUserMobileNumber()
                initCommonParams(context, storageRepository)
            }

            val response = apiRepository.changeOldMpinToSixRequest(request)
            if (response is ApiError) {
                _changeMpinScreenSharedFlow.emit(
                    MpinState.Error(response.message)
                )
            } else if (response is ApiSuccess) {
                val decrypted = (response.data as String?)?.let {
                    ResponseDecryptor.getDecryptedResponseClass(it, ChangeMpinResponse::class.java)
                }
                if (decrypted == null) {
                    _changeMpinScreenSharedFlow.emit(
                        MpinState.Error("Something went wrong", true)
                    )
                } else if (decrypted.rc.equals("PE0037", true)) {
                    _changeMpinScreenSharedFlow.emit(
                        MpinState.Success(
                            decrypted.rd ?: "Mpin set successfully"
                        )
                    )
                } else {
                    _changeMpinScreenSharedFlow.emit(
                        MpinState.Error(
                            decrypted.rd
                        )
                    )
                }
            }

        }
    }

}
