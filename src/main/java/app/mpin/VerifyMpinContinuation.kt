/*
 * Sends the MPIN through the repository's setMpin call and turns the reply into a SetupResult on
 * the view model's shared flow, updating stored preferences on success.
 */
package app.mpin

import app.api.ApiError
import app.api.ApiSuccess
import app.repository.AppRepository
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetMpinViewModel

suspend fun SetMpinViewModel.verifyMpin(request: VerifyMpinRequest){
        // Only mMPIN is copied into the remote request, which then gets common parameters from the
        // application context and storage.
        when(val response = (apiRepository as UmangRepository).setMpin(`in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.VerifyMpinRequest(mMPIN = request.mMPIN).apply { initCommonParams(`in`.gov.norbelix.negd.g2c.UmangApplication.applicationContext, storageRepository) })){
            is ApiSuccess ->{
                val mpinResponse = response.data as VerifyMpinResponse
                val rc = mpinResponse.rc
                // A missing rc emits a failure with no reason, which the collector shows as the
                // generic retry message.
                if (rc == null) {
                    _setMpinEventsSharedFlow.emit(FailedResult(null))
                    return
                } else {
                    // Codes 00 and PE0037, compared ignoring case, both count as set, and
                    // keep-logged-in is written only after the success event is emitted.
                    if (rc.equals("00", true) || rc.equals("PE0037", true)) {
                        (storageRepository as AppRepository).setStringSharedPreference("PrefUserMpinSet", "true")
                        _setMpinEventsSharedFlow.emit(OnSetResult(rc, mpinResponse.rd))
                        (storageRepository as AppRepository).setStringSharedPreference("PrefKeepMeLoggedIn", "true")
                    } else if(rc.equals("MAS",true)){
                        (storageRepository as AppRepository).setStringSharedPreference("PrefUserMpinSet", "true")
                        // MAS records the MPIN as set yet emits MasFailedResult, which closes the
                        // sheet.
                        _setMpinEventsSharedFlow.emit(MasFailedResult(mpinResponse.rd))
                    }else {
                        _setMpinEventsSharedFlow.emit(FailedResult(mpinResponse.rd))
                    }
                }
            }

            is ApiError ->{
                _setMpinEventsSharedFlow.emit(FailedResult(response.message))
            }

            else ->{}
        }
    }
