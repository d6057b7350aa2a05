package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import apiresult.ApiError
import apiresult.ApiSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import events.ForgotMpinEvent
import events.LoggedInSessionsEvents
import events.SideMenuState
import extensions.launchIO
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChatInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.HelpAndSupportsDialogEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.Session
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import repository.ApiRepository
import repository.StorageRepository

@HiltViewModel
class SideMenuViewModel @Inject constructor(

    val apiRepository: ApiRepository,
    val storageRepository: StorageRepository
) :BaseViewModel() {
    sealed class ServicesState {
        data class OnAllServicesFetched(val allServices: List<ServiceData>) : ServicesState()
    }


    /**
     * With the default SharedFlow settings nothing is replayed, so events emitted while nothing is
     * collecting are lost.
     */
    private val _helpAndSupportDialogFlow = MutableSharedFlow<HelpAndSupportsDialogEvents>()
    private val _loggedInSessionsEventsSharedFlow = MutableSharedFlow<LoggedInSessionsEvents>()
    private val _forgotMpinEventsSharedFlow = MutableSharedFlow<ForgotMpinEvent>()
    private val _sidemenuScreenSharedFlow = MutableSharedFlow<SideMenuState>()

    fun hitSignalSudharApi(info: DeviceInfo) {
        launchIO {
            val result = apiRepository.hitSignalSudhaarApi(info)

            if (result is ApiSuccess)
                _sidemenuScreenSharedFlow.emit(SideMenuState.ShowMessage(result.data as String))

            else if (result is ApiError) {
                _sidemenuScreenSharedFlow.emit(SideMenuState.ShowMessage(result.message))
            }

        }
    }



    fun initChat(request: ChatInitRequest) {

        launchIO {
            when (val result = apiRepository.initChat(request)) {

                is ApiSuccess -> {
                    // Credentials are stored before Success is emitted, so a collector that reads
                    // them from preferences on Success finds them already saved.
                    if (result.data.status.equals("0", ignoreCase = true)) {
                        storageRepository.setStringSharedPreference(
                            "PrefChatUserId",result.data.id)
                        storageRepository.setStringSharedPreference(
                            "PrefChatUserPass",
                            result.data.password)

                        _helpAndSupportDialogFlow.emit(
                            HelpAndSupportsDialogEvents.Success(result.data)
                        )
                    }else if(result.data.status.equals("2",ignoreCase = true)){
                        // For status "2" the password field is passed on as the failure text.
                        _helpAndSupportDialogFlow.emit(
                            HelpAndSupportsDialogEvents.Failure(result.data.password)
                        )

                    }
                    else {
                        // Any other status shows the generic failure message.
                        _helpAndSupportDialogFlow.emit(HelpAndSupportsDialogEvents.Failure(UmangApplication.somethingWrongFailure))
                    }
                }


                is ApiError -> {
                    handleError(result.code)
                    // The empty text lets the dialog report a failure while handleError deals with
                    // the error code.
                    _helpAndSupportDialogFlow.emit(HelpAndSupportsDialogEvents.Failure(""))

                }

            }

        }
    }


    fun isEmailVerified(request: EmailVerifiedRequest) {
        launchIO {
            when (val result = apiRepository.isEmailVerified(request)) {
                is ApiError -> {
                    _forgotMpinEventsSharedFlow.emit(ForgotMpinEvent.Failure(result.message))
                }
                is ApiSuccess -> {
                    val response = result.data
                    // Both rc "00" and emailFlag "1" are needed; any other response, including a
                    // non-"00" rc, reports EmailNotVerified.
                    if (response.rc.equals("00", ignoreCase = true) && response.pd.emailFlag == "1") {
                        _forgotMpinEventsSharedFlow.emit(ForgotMpinEvent.EmailFound(response.pd.email))
                    } else {
                        _forgotMpinEventsSharedFlow.emit(ForgotMpinEvent.EmailNotVerified)
                    }
                }
            }
        }
    }

    fun logoutSession(session:Session,request: LogoutSessionRequest, isLogoutFromALlDevice: Boolean){
        launchIO {
            when (val result = apiRepository.logoutSession(request)) {
                is ApiSuccess -> {
                    if (result.data.rc.equals("00",true) ) {
                        // The logged-out token is compared with the stored one to tell if this
                        // device's own session ended.
                        val isCurrentSession= request.token == storageRepository.getStringSharedPreference("PrefToken")
                        // Logging out of all devices also ends this device's session, so it takes
                        // the same path.
                        if (isLogoutFromALlDevice || isCurrentSession) { // Switching to loggedout screen
                            _loggedInSessionsEventsSharedFlow.emit(LoggedInSessionsEvents.CurrentSessionLoggedOut(session ))
                        } else {
                            _loggedInSessionsEventsSharedFlow.emit(LoggedInSessionsEvents.OtherSessionLoggedOut(session))
                        }
                    }
                    else {
                        _loggedInSessionsEventsSharedFlow.emit(
                            LoggedInSessionsEvents.LogoutFailed(
                                result.data.rd ?: UmangApplication.somethingWrongFailure
                            )
                        )
                    }

                }
                is ApiError -> {
                    // Only handleError runs here; no session event is emitted.
                    handleError(result.code)
                }

            }

        }
    }

    fun makeIVRCall(request: IVRCallRequest) {
        launchIO {
            val success = apiRepository.makeIVRCall(request)
            if (success is ApiSuccess){
                // Only a successful response is logged; an ApiError is not reported.
                logDasy("IVR Response------->${success.data.resultData.rd}")
            }
        }
    }

}
