package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import af.AddAltMobileNumberEvents
import af.OtpScreenEvent
import ch.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AlternateAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SelectAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import vd.ApiError
import vd.ApiSuccess
import xn.launchIO

class SideMenuViewModel : BaseViewModel() {

    /**
     * These start at -1 and hold whatever the setters pass in, with no range check.
     */
    private var retryCount = 0
    private var userData: UserData? = null
    private var selectedState = -1
    private var selectedQualification = -1
    private var selectedOccupation = -1
    private var selectedDistrict = -1
    private var selectedGender = -1

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the event, and events sent while nothing collects are lost. The other flows below
     * behave the same way.
     */
    private val _accountRecoveryScreenEventsSharedFlow =
        MutableSharedFlow<AccountRecoveryEvents>()
    val accountRecoveryScreenEventsSharedFlow = _accountRecoveryScreenEventsSharedFlow.asSharedFlow()

    private val _selectAccountRecoveryFlow =
        MutableSharedFlow<SelectAccountRecoveryEvents>()
    val selectAccountRecoveryFlow = _selectAccountRecoveryFlow.asSharedFlow()

    private val _alternateAccountRecoveryFlow =
        MutableSharedFlow<AlternateAccountRecoveryEvents>()
    val alternateAccountRecoveryFlow = _alternateAccountRecoveryFlow.asSharedFlow()

    private val _otpScreenEventsSharedFlow =
        MutableSharedFlow<OtpScreenEvent>()
    val otpScreenEventsSharedFlow = _otpScreenEventsSharedFlow.asSharedFlow()

    private val _addAltMobileNumberEventsFlow = MutableSharedFlow<AddAltMobileNumberEvents>()
    val addAltMobileNumberEventsFlow = _addAltMobileNumberEventsFlow.asSharedFlow()

    fun sendOtp(request: OtpLoginRequest) {
        launchIO {
            when (val response = apiRepository.sendOtp(request)) {
                is ApiError -> {
                    // Both the OTP screen and the alternate-number screen are told, since either
                    // may be the one collecting.
                    _otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowMessage(response.message))
                    _addAltMobileNumberEventsFlow.emit(
                        AddAltMobileNumberEvents.AddAltMobileNumberError(
                            null, response.message
                        )
                    )
                }
                is ApiSuccess -> {
                    (response.data as String?)?.let { data ->
                        ResponseDecryptor.getDecryptedResponseClass(
                            data, OtpLoginResponse::class.java
                        )
                    }?.run {
                        // Every branch ends in an emit that returns Unit, so the trailing ?: fires
                        // only when data is null or decryption yields null. That path reports
                        // UmangApplication.N to the alternate-number flow alone. rc is compared
                        // ignoring case.
                        if (this.rc.equals("OTP0000", true)) {
                            // The node is stored before any event goes out, so a collector
                            // reacting to success already finds "PrefNode" set.
                            storageRepository.setStringSharedPreference("PrefNode", node)
                            _addAltMobileNumberEventsFlow.emit(
                                AddAltMobileNumberEvents.AddAltMobileNumberSuccess(
                                    pd.rtry
                                )
                            )
                            // rd may be null, so "Otp Sent" stands in as the shown text.
                            _otpScreenEventsSharedFlow.emit(
                                OtpScreenEvent.ShowOtpSent(
                                    rd ?: "Otp Sent"
                                )
                            )
                        } else if (this.rc.equals("API0096", true) || this.rc.equals("PRF", true)) {
                            // Any rc other than "OTP0000" reports rd, possibly null, to both
                            // screens.
                            _otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowMessage(this.rd))
                            _addAltMobileNumberEventsFlow.emit(
                                AddAltMobileNumberEvents.AddAltMobileNumberError(null, this.rd)
                            )
                        } else {
                            _otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowMessage(this.rd))
                            _addAltMobileNumberEventsFlow.emit(
                                AddAltMobileNumberEvents.AddAltMobileNumberError(null, this.rd)
                            )
                        }
                    } ?: _addAltMobileNumberEventsFlow.emit(
                        AddAltMobileNumberEvents.AddAltMobileNumberError(
                            null, UmangApplication.N
                        )
                    )
                }

                else -> {}
            }
        }
    }

    fun sendRecoveryOtpRequest(request: RecoveryOtpRequest) {
        launchIO {
            // Unlike sendOtp, response.data is used directly as an OtpLoginResponse, with no
            // decryption step.
            when (val response = apiRepository.sendRecoveryRequest(request)) {
                is ApiError -> {
                    // Both recovery screens get an empty failure message first, and only then is
                    // the code passed to handleError.
                    _accountRecoveryScreenEventsSharedFlow.emit(
                        AccountRecoveryEvents.Failure("")
                    )
                    _alternateAccountRecoveryFlow.emit(
                        AlternateAccountRecoveryEvents.OnRetryFailure("")
                    )
                    handleError(response.code)
                }
                is ApiSuccess -> {
                    (response.data as OtpLoginResponse).apply {
                        if (!this.rc.equals("OTP0000", true)) {
                            // A non-empty rd is shown as a message. An empty or null rd gives
                            // OnFailure and UmangApplication.N instead.
                            if (!this.rd.isNullOrEmpty()) {
                                _selectAccountRecoveryFlow.emit(
                                    SelectAccountRecoveryEvents.OnMessage(
                                        "${this.rd}"
                                    )
                                )
                                _alternateAccountRecoveryFlow.emit(
                                    AlternateAccountRecoveryEvents.OnRetryFailure(
                                        this.rd
                                    )
                                )
                            } else {
                                _alternateAccountRecoveryFlow.emit(
                                    AlternateAccountRecoveryEvents.OnRetryFailure(
                                        UmangApplication.N
                                    )
                                )
                                _selectAccountRecoveryFlow.emit(
                                    SelectAccountRecoveryEvents.OnFailure
                                )
                            }
                        } else {
                            // Without an alternate mobile number the OTP goes to the e-mail
                            _selectAccountRecoveryFlow.emit(
                                SelectAccountRecoveryEvents.OnSuccess(
                                    this,
                                    if (request.amno.isNullOrBlank()) "email"
                                    else "altmno"
                                )
                            )

                            // rd is passed on as is and may be null.
                            _alternateAccountRecoveryFlow.emit(
                                AlternateAccountRecoveryEvents.OnRetrySuccess(this.rd)
                            )
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    sealed class ServicesState {
        data class OnAllServicesFetched(
            val allServices: List<ServiceData>
        ) : ServicesState()
    }

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    fun setUserData(userData: UserData?) {
        this.userData = userData
    }

    fun setSelectedState(selectedState: Int) {
        this.selectedState = selectedState
    }

    fun setSelectedQualification(selectedQualification: Int) {
        this.selectedQualification = selectedQualification
    }

    fun setSelectedOccupation(selectedOccupation: Int) {
        this.selectedOccupation = selectedOccupation
    }

    fun setSelectedDistrict(selectedDistrict: Int) {
        this.selectedDistrict = selectedDistrict
    }

    fun setSelectedGender(selectedGender: Int) {
        this.selectedGender = selectedGender
    }
}
