package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import events.AccountSettingsEvent
import events.AddAltMobileNumberEvents
import events.ChangeMobileEvents
import events.EmailOrPhoneOtpEvents
import events.ForgotMpinEvent
import events.LoggedInSessionsEvents
import events.OtpScreenEvent
import events.SideMenuState
import events.UpdateMpinEvent
import events.VerifyMpinScreenEvents
import android.content.Context
import androidx.lifecycle.viewModelScope
import `in`.gov.norbelix.negd.g2c.data.model.api.city.Districts
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AlternateAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteAccountEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DepartmentServicesEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotSecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.HelpAndSupportsDialogEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.NotificationSettingsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ProfileScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SelectAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import app.repository.ApiRepository
import repository.StorageRepository
import app.files.launchIO
import ProfileResponseCollector
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.city.Cities
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi.AqiDataResponse.CityResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserSocialInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.CityRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ProfileRequest
import com.google.gson.Gson
import result.ApiError
import result.ApiSuccess
import app.files.getUserLocale
import storage.StateQualOccupationSaver
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.GenerateRegisteredOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import crypto.ResponseDecryptor
import kotlinx.coroutines.delay
import `in`.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.DepartmentServiceResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.ServiceDataList
import `in`.gov.norbelix.negd.g2c.data.model.api.session.ActiveSessionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DepartmentServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.Session
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.toSession
import `in`.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.StateQualificationAndOccupationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import store.OccupationDataStore
import saver.StateQualOccupationSaver
import apiresult.ApiError
import apiresult.ApiSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChatInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest
import javax.inject.Inject
import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import `in`.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import af.AddAltMobileNumberEvents
import af.OtpScreenEvent
import ch.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import kotlinx.coroutines.flow.asSharedFlow
import vd.ApiError
import vd.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMPINRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyAnswerRequest
import `in`.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest

class SideMenuViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    private val districts: MutableList<Districts> = mutableListOf()

    private var selectedGender = -1
    private var selectedState = -1
    private var selectedDistrict = -1
    private var selectedOccupation = -1
    private var selectedQualification = -1
    private var userData: UserData? = null
    private var retryCount: Int = 0


    /**
     * Public and mutable, so code outside this ViewModel can emit on it directly. The same holds
     * for the other flows whose underscore name is not private.
     */
    val _serviceDirectoryDetailsFlow = MutableSharedFlow<ServiceDetailsEvent>()
    val serviceDirectoryDetailsFlow: SharedFlow<ServiceDetailsEvent> = _serviceDirectoryDetailsFlow


    //List of Events that View can handle
    private val _helpAndSupportDialogFlow = MutableSharedFlow<HelpAndSupportsDialogEvents>()
    val helpAndSupportDialogFlow: SharedFlow<HelpAndSupportsDialogEvents> = _helpAndSupportDialogFlow

    private val _profileScreenSharedFlow = MutableSharedFlow<ProfileScreenEvents>()
    val profileScreenSharedFlow: SharedFlow<ProfileScreenEvents> = _profileScreenSharedFlow

    private val _notificationSettingsScreenSharedFlow =
        MutableSharedFlow<NotificationSettingsEvents>()
    val notificationSettingsScreenSharedFlow: SharedFlow<NotificationSettingsEvents> =
        _notificationSettingsScreenSharedFlow

    private val _sendFeedbackScreenSharedFlow = MutableSharedFlow<SendFeedbackEvents>()
    val sendFeedbackScreenSharedFlow: SharedFlow<SendFeedbackEvents> = _sendFeedbackScreenSharedFlow

    private val _departmentServicesFlow = MutableSharedFlow<DepartmentServicesEvents>()
    val departmentServicesFlow: SharedFlow<DepartmentServicesEvents> = _departmentServicesFlow

    val _addEmailScreenEvents = MutableSharedFlow<AddEmailScreenEvents>()
    val addEmailScreenEvents: SharedFlow<AddEmailScreenEvents> = _addEmailScreenEvents

    private val _deleteAccountEventsSharedFlow = MutableSharedFlow<DeleteAccountEvents>()
    val deleteAccountEventsSharedFlow: SharedFlow<DeleteAccountEvents> = _deleteAccountEventsSharedFlow

    private val _securityQuestionsEventsSharedFlow = MutableSharedFlow<SecurityQuestionsEvents>()
    val securityQuestionsEventsSharedFlow: SharedFlow<SecurityQuestionsEvents> =
        _securityQuestionsEventsSharedFlow

    val _accountRecoveryScreenEventsSharedFlow = MutableSharedFlow<AccountRecoveryEvents>()
    val accountRecoveryScreenEventsSharedFlow: SharedFlow<AccountRecoveryEvents> =
        _accountRecoveryScreenEventsSharedFlow

    private val _selectAccountRecoveryFlow = MutableSharedFlow<SelectAccountRecoveryEvents>()
    val selectAccountRecoveryFlow: SharedFlow<SelectAccountRecoveryEvents> = _selectAccountRecoveryFlow

    private val _alternateAccountRecoveryFlow = MutableSharedFlow<AlternateAccountRecoveryEvents>()
    val alternateAccountRecoveryFlow: SharedFlow<AlternateAccountRecoveryEvents> =
        _alternateAccountRecoveryFlow

    private val _forgotSecurityQuestionsSharedFlow = MutableSharedFlow<ForgotSecurityQuestionsEvents>()
    val forgotSecurityQuestionsSharedFlow: SharedFlow<ForgotSecurityQuestionsEvents> =
        _forgotSecurityQuestionsSharedFlow

    private val _updateMpinScreenEventsSharedFlow = MutableSharedFlow<UpdateMpinEvent>()
    val updateMpinScreenEventsSharedFlow: SharedFlow<UpdateMpinEvent> =
        _updateMpinScreenEventsSharedFlow

    private val _loggedInSessionsEventsSharedFlow = MutableSharedFlow<LoggedInSessionsEvents>()
    val loggedInSessionsEventsSharedFlow: SharedFlow<LoggedInSessionsEvents> =
        _loggedInSessionsEventsSharedFlow

    // Forgot mpin shared flow
    private val _forgotMpinEventsSharedFlow = MutableSharedFlow<ForgotMpinEvent>()
    val forgotMpinEventsSharedFlow: SharedFlow<ForgotMpinEvent> = _forgotMpinEventsSharedFlow

    // Email Otp and mobile otp shared flow
    private val _emailOrPhoneOtpEventsSharedFlow = MutableSharedFlow<EmailOrPhoneOtpEvents>()
    val emailOrPhoneOtpEventsSharedFlow: SharedFlow<EmailOrPhoneOtpEvents> =
        _emailOrPhoneOtpEventsSharedFlow

    // Otp shared flow
    val _otpScreenEventsSharedFlow = MutableSharedFlow<OtpScreenEvent>()
    val otpScreenEventsSharedFlow: SharedFlow<OtpScreenEvent> = _otpScreenEventsSharedFlow

    // SideMenuScreen screen shared flow
    private val _sidemenuScreenSharedFlow = MutableSharedFlow<SideMenuState>()
    val sidemenuScreenSharedFlow: SharedFlow<SideMenuState> = _sidemenuScreenSharedFlow

    // Change Mobile Number shared flow
    val _changeMobileEventsSharedFlow = MutableSharedFlow<ChangeMobileEvents>()
    val changeMobileEventsSharedFlow: SharedFlow<ChangeMobileEvents> = _changeMobileEventsSharedFlow

    // Verify mpin shared flow
    private val _verifyMpinScreenSharedFlow = MutableSharedFlow<VerifyMpinScreenEvents>()
    val verifyMpinEventsSharedFlow: SharedFlow<VerifyMpinScreenEvents> = _verifyMpinScreenSharedFlow

    val _addAltMobileNumberEventsFlow = MutableSharedFlow<AddAltMobileNumberEvents>()
    val addAlternateNumberEventsFlow: SharedFlow<AddAltMobileNumberEvents> =
        _addAltMobileNumberEventsFlow
    // events comes with data
    private val _userDataSharedFlow = MutableSharedFlow<UserDataEvent>(replay = 1)
    val userDataSharedFlow: SharedFlow<UserDataEvent> = _userDataSharedFlow

    private val _accountSettingsScreenEventsSharedFlow =
        MutableSharedFlow<AccountSettingsEvent>()
    val accountSettingsScreenEventsSharedFlow: SharedFlow<AccountSettingsEvent> =
        _accountSettingsScreenEventsSharedFlow

    // services shared flow
    private val _serviceDirectorySharedFlow = MutableSharedFlow<ServicesState>(replay = 1)
    val serviceDirectoryEvents: SharedFlow<ServicesState> = _serviceDirectorySharedFlow

    private val _allServicesList: MutableList<ServiceData> = ArrayList()
    /**
     * This is a read-only view of _allServicesList, not a copy. It reflects every addAll made on
     * the mutable list.
     */
    val allServiceList: List<ServiceData> = _allServicesList


    fun fetchUserProfile(context: Context) {
        // A null mobile number becomes an empty string, so the request is still built and sent
        // rather than skipped.
        val mno = userGeneralPdData.mno ?: ""
        ProfileRequest(mno).apply {
            // Common parameters must be set before the request is handed to the repository,
            // because the coroutine below reads this same object.
            initCommonParams(context, storageRepository)
            // Collection runs in viewModelScope and is cancelled when the ViewModel is cleared.
            // The response is routed through ProfileResponseCollector, which gets this ViewModel
            // to report back to.
            viewModelScope.launch {
                apiRepository.fetchUserProfile(
                    this@apply)
                    .collect(ProfileResponseCollector(context, this@SideMenuViewModel))
            }
        }
    }

    /**
     * Runs through launchIO. The outcome is reported only on
     * accountSettingsScreenEventsSharedFlow, never as a return value.
     */
    fun deleteAccount(request: DeleteRequest) {
        launchIO {
            when (val apiSuccessError = apiRepository.deleteAccount(request)) {
                is ApiSuccess -> {
                    val deleteResponse = apiSuccessError.data
                    // A delete counts as successful only when rc is "PDS" or "00", compared
                    // ignoring case. A null rc falls through to the rd check.
                    if (deleteResponse.rc != null && (deleteResponse.rc.equals(
                            "PDS",
                            ignoreCase = true
                        ) || deleteResponse.rc.equals(
                            "00",
                            ignoreCase = true
                        ))
                    ) {
                        _accountSettingsScreenEventsSharedFlow.emit(
                            AccountSettingsEvent.AccountEvents.AccountDeletedEvent(
                                deleteResponse
                            )
                        )
                    } else if (deleteResponse.rd != null) {
                        _accountSettingsScreenEventsSharedFlow.emit(
                            AccountSettingsEvent.AccountEvents.MessageEvent(
                                deleteResponse.rd
                            )
                        )
                    }
                }
                is ApiError -> {
                    // handleError runs first, then a MessageEvent with an empty string is emitted.
                    // This way every ApiError produces exactly one account settings event.
                    handleError(apiSuccessError.code)
                    _accountSettingsScreenEventsSharedFlow.emit(
                        AccountSettingsEvent.AccountEvents.MessageEvent("")
                    )
                }
            }
        }
    }

    /**
     * Sealed, so a when over ServicesState stays exhaustive. Currently its only state carries the
     * full services list.
     */
    sealed class ServicesState {
        data class OnAllServicesFetched(val allServices: List<ServiceData>) : ServicesState()
    }

    /**
     * Emits on serviceDirectoryEvents every time it is called, even when the list was already
     * loaded.
     */
    fun fetchAllServices(): Unit {
        launchIO {
            // The first call copies the stored services into _allServicesList and later calls
            // reuse it. If storage returns nothing, the list stays empty and every call reads
            // storage again.
            val list = if(allServiceList.isEmpty()) {
                _allServicesList.addAll(storageRepository.getAllServicesData())
                // Both branches emit the same backing list, not a snapshot, so anything added to
                // _allServicesList later is also visible through an event that was already
                // emitted.
                allServiceList
            } else {
                allServiceList

            }
            _serviceDirectorySharedFlow.emit(
                ServicesState.OnAllServicesFetched(list)
            )
        }
    }



    companion object {
        // Response codes are compared ignoring case. Cities accept only this code, while the
        // profile accepts any of the three below.
        private const val RESPONSE_CODE_CITY = "API0064"
        private const val RESPONSE_CODE_SUCCESS_1 = "00"
        private const val RESPONSE_CODE_SUCCESS_2 = "PE001"
        private const val RESPONSE_CODE_SUCCESS_3 = "PE0013"
    }

    /**
     * Emits cities and districts on success and a Failure otherwise. When rc is null, or rc
     * matches but pd is null, no event is emitted.
     */
    fun fetchCities(request: CityRequest) {
        launchIO {
            when (val apiResponse = apiRepository.fetchCities(request)) {
                is ApiSuccess -> {
                    val cityResponse: CityResponse = apiResponse.data
                    cityResponse.rc?.let { responseCode ->
                        if (responseCode.equals(RESPONSE_CODE_CITY, true)) {
                            cityResponse.pd?.let { payloadData ->
                                val gson = Gson()
                                val stateQualOccupationSaver = StateQualOccupationSaver(
                                    gson,
                                    storageRepository
                                )
                                // The city list is stored before the event is emitted, so
                                // collectors reacting to the event already find it saved.
                                stateQualOccupationSaver.saveUserSelectedStateCities(payloadData.cities.toString())
                                val cities: List<Cities> = payloadData.cities

                                _profileScreenSharedFlow.emit(
                                    ProfileScreenEvents.OnGetCitiesAndDistricts(
                                        cities,
                                        payloadData.district
                                    )
                                )
                            }
                        } else {
                            // Falls back to UmangApplication.N when the response carries no rd.
                            _profileScreenSharedFlow.emit(
                                ProfileScreenEvents.Failure(
                                    cityResponse.rd ?: UmangApplication.N
                                )
                            )
                        }
                    }
                }
                is ApiError -> {
                    _profileScreenSharedFlow.emit(ProfileScreenEvents.Failure(apiResponse.message))
                }
            }
        }
    }

    /**
     * Saves every profile section locally, then emits OnFetchProfile. As with cities, a null rc or
     * pd emits nothing.
     */
    fun fetchProfile(request: ProfileRequest) {
        launchIO {
            when (val apiResponse = apiRepository.fetchProfile(request)) {
                is ApiSuccess -> {
                    // Any exception while reading or saving the payload becomes a Failure, and
                    // nothing saved before the exception is undone here.
                    try {
                        val profileResponse = apiResponse.data
                        profileResponse.rc?.let { responseCode ->
                            if (responseCode.equals(RESPONSE_CODE_SUCCESS_2, true) || responseCode.equals(
                                    RESPONSE_CODE_SUCCESS_3,
                                    true
                                )
                                || responseCode.equals(RESPONSE_CODE_SUCCESS_1, true)
                            ) {
                                profileResponse.pd?.let { pd ->
                                    val generalData: GeneralData = pd.generalpd
                                    val socialInfo: UserSocialInfo = pd.socialpd
                                    val gson = Gson()
                                    val stateQualOccupationSaver =
                                        StateQualOccupationSaver(
                                            gson,
                                            storageRepository
                                        )
                                    stateQualOccupationSaver.setupGeneralData(generalData)
                                    stateQualOccupationSaver.setupSocialData(socialInfo)
                                    val completeness = generalData.pc
                                    stateQualOccupationSaver.saveProfileCompleteness(completeness)
                                    stateQualOccupationSaver.setupAadharProfileInfo(pd.aadharpd)
                                    stateQualOccupationSaver.saveAadhaarRegionalLabels(
                                        pd.aadharpdlbl.toString()
                                    )
                                    // Emitted only after every save above has run.
                                    _profileScreenSharedFlow.emit(ProfileScreenEvents.OnFetchProfile(profileResponse))
                                }
                            } else {
                                _profileScreenSharedFlow.emit(
                                    ProfileScreenEvents.Failure(
                                        profileResponse.rd ?: UmangApplication.N
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        _profileScreenSharedFlow.emit(ProfileScreenEvents.Failure(UmangApplication.N))
                    }
                }
                is ApiError -> {
                    _profileScreenSharedFlow.emit(ProfileScreenEvents.Failure(apiResponse.message))
                }
            }
        }
    }

    /**
     * Reads the stored user JSON, records it through setUserData and emits it on the replayed
     * flow.
     */
    fun fetchUserData() {
        launchIO {
            val gson = Gson()
            try {
                val userDataJson = userJson
                // Without stored JSON, only the mobile number is filled. Platform is set to the
                // user locale only on the parsed branch.
                if(userDataJson.isNullOrEmpty()) {
                    val userData = UserData(
                        mobileNo = storageRepository.getStringSharedPreference(
                            "PrefMobileNumber"
                        )
                    )
                    setUserData(userData)
                    _userDataSharedFlow.emit(UserDataEvent.UserDataFetched(userData))
                } else {
                    val userData = gson.fromJson(userDataJson, UserData::class.java)
                        .copy(platform = getUserLocale())
                    setUserData(userData)
                    _userDataSharedFlow.emit(UserDataEvent.UserDataFetched(userData))
                }
            } catch (exception: Exception) {
                // takeIf { true } keeps the message unchanged, so the fallback text is used only
                // when the exception message is null.
                _userDataSharedFlow.emit(UserDataEvent.UserDataError(message = exception.message.takeIf { true } ?: "Couldn't parse userdata from preferences"))
            }
        }
    }

    sealed class AllServicesEvent {
        /**
         * This is the only subtype, so a when over AllServicesEvent needs just this branch.
         */
        data class OnAllServicesFetched(val allServices: List<ServiceData>) : AllServicesEvent()
    }

    fun forgotMpin(request: RegisterRequest) {
        launchIO {
            when (val result = apiRepository.forgotMpin(request)) {

                is ApiSuccess -> {
                    val encryptedResponse = result.data
                    // A null body and a null decryption result both lead to the generic error
                    // message below.
                    val decryptedResponse =
                        encryptedResponse?.let {
                            ResponseDecryptor.getDecryptedResponseClass(
                                it,
                                RegisterResponse::class.java
                            )
                        }
                    if (decryptedResponse != null) {
                        // The rc comparison ignores case, so "otp0000" is also treated as success.
                        if (decryptedResponse.rc.equals("OTP0000", ignoreCase = true)) {
                            // The node is saved before SuccessEvent is emitted, so a collector
                            // that reacts to the event can already read PrefNode.
                            storageRepository.setStringSharedPreference(
                                "PrefNode",
                                decryptedResponse.node
                            )

                            _forgotMpinEventsSharedFlow.emit(
                                ForgotMpinEvent.SuccessEvent(decryptedResponse, request.mMobileNumber)
                            )
                        } else {
                            // When rd is null, no event is emitted and the screen gets no answer
                            // for this call.
                            decryptedResponse.rd?.let {
                                _forgotMpinEventsSharedFlow.emit(
                                    ForgotMpinEvent.ErrorEvent(null, it)
                                )
                            }
                            return@launchIO
                        }
                    } else {
                        _forgotMpinEventsSharedFlow.emit(
                            ForgotMpinEvent.ErrorEvent(R.string.generic_error_message, null)
                        )
                        return@launchIO
                    }

                    // Only the OTP0000 branch reaches this line, because every other branch
                    // returns. A successful forgot-MPIN call therefore emits on two flows:
                    // SuccessEvent first, then OtpRequired.
                    _emailOrPhoneOtpEventsSharedFlow.emit(
                        EmailOrPhoneOtpEvents.OtpRequired(decryptedResponse,request.mMobileNumber))
                    return@launchIO
                }

                is ApiError -> {
                    _forgotMpinEventsSharedFlow.emit(ForgotMpinEvent.ErrorEvent(null, result.message))
                }

                else -> {}
            }
        }
    }

    fun forgotMpinEmail(request: ForgotMpinEmailRequest) {
        launchIO {
            when (val result = apiRepository.forgotMpinEmail(request)) {

                is ApiSuccess -> {
                    // This response is used as returned by the repository; nothing is decrypted
                    // here.
                    val decryptedResponse = result.data

                    if (decryptedResponse.rc.equals("OTP0000", ignoreCase = true)) {

                        _emailOrPhoneOtpEventsSharedFlow.emit(
                            EmailOrPhoneOtpEvents.EmailOtpSent(decryptedResponse, request.mMobileNumber))
                    } else {
                        _emailOrPhoneOtpEventsSharedFlow.emit(
                            EmailOrPhoneOtpEvents.Failure(decryptedResponse.rd)
                        )
                    }
                }

                is ApiError -> {
                    _emailOrPhoneOtpEventsSharedFlow.emit(
                        EmailOrPhoneOtpEvents.Failure(result.message)
                    )
                }

                else -> {}
            }
        }
    }

    fun generateOtpForLoggedMobile(context: Context, otpRequestType: String) {


        // The request is built on the calling thread, so the context is only used synchronously
        // and never inside the coroutine.
        val request = GenerateRegisteredOtpRequest().apply {
            initCommonParams(context, storageRepository)
            mMobileNumber = userMobile
            mOrt = otpRequestType
        }

        launchIO {
            val result = apiRepository.generateOtpForLoggedMobile(request)

            when (result) {
                is ApiSuccess -> {
                    val encryptedResponse = result.data
                    val response = encryptedResponse?.let {
                        ResponseDecryptor.getDecryptedResponseClass(it, OtpLoginResponse::class.java)
                    }

                    if(response == null) {

                        // An undecryptable response goes to the change-mobile flow, while a
                        // readable rc goes to the account-settings flow.
                        _changeMobileEventsSharedFlow.emit(ChangeMobileEvents.Failure(
                            null,
                            UmangApplication.defaultErrorMessage
                        ))
                        return@launchIO
                    }
                    else if (response.rc.equals("00", ignoreCase = true) ||
                        response.rc.equals(
                            "OTP0000",
                            ignoreCase = true
                        )
                    ) {
                        _accountSettingsScreenEventsSharedFlow.emit(
                            AccountSettingsEvent.Result.OtpRequiredEvent(response))
                        return@launchIO
                    } else {
                        _accountSettingsScreenEventsSharedFlow.emit(
                            AccountSettingsEvent.Result.ErrorEvent(null, response.rd)
                        )
                    }


                }

                is ApiError -> {
                    // Transport errors go only to handleError; neither flow emits an event for
                    // them.
                    handleError(result.code)
                }

                else -> {}
            }
        }
    }

    fun getAccountRecoveryOptions(request: AccountRecoveryRequest) {
        launchIO {
            // Every call waits 200 ms before the request is sent. This suspends the launched
            // coroutine, not the caller.
            delay(200L)
            when (val result = apiRepository.fetchAccountRecoveryOptions(request)) {

                is ApiSuccess -> {
                    val decryptedResponse = result.data

                    // A null rc is treated as failure. Failure is then emitted only when rd is
                    // non-null.
                    if (decryptedResponse.rc != null && decryptedResponse.rc.equals(
                            "00",
                            ignoreCase = true
                        )
                    ) {
                        _accountRecoveryScreenEventsSharedFlow.emit(
                            AccountRecoveryEvents.OnFetched(decryptedResponse)
                        )
                        return@launchIO
                    } else {
                        decryptedResponse.rd?.let {
                            _accountRecoveryScreenEventsSharedFlow.emit(
                                AccountRecoveryEvents.Failure(it)
                            )
                        }
                    }
                }

                is ApiError -> {
                    handleError(result.code)
                    // After handleError, a Failure is always emitted, so the recovery screen gets
                    // an event on every transport error.
                    _accountRecoveryScreenEventsSharedFlow.emit(
                        AccountRecoveryEvents.Failure("")
                    )
                }

                else -> {}
            }
        }
    }

    fun getDepartmentDetails(lang: String, departmentId: String) {
        // This collects on viewModelScope rather than launchIO. Every emitted state is passed to
        // handleApiState, and collection stops when the view model is cleared. Nothing is sent on
        // this class's own flows.
        viewModelScope.launch {
            apiRepository.getDepartmentDetailsData(lang, departmentId)
                .collect { value ->
                    handleApiState(value)
                }

        }
    }

    /**
     * Results go to the send-feedback flow, not to departmentServicesFlow. On success they are
     * emitted only when rc equals "API0114" (case ignored) and both pdData and its list are
     * non-null; any other success emits nothing. An ApiError emits Failure with an empty message
     * after handleError runs.
     */
    fun getDepartmentService(request: DepartmentServiceRequest) {
        launchIO {
            when (val response = apiRepository.getDepartmentService(request)) {
                is ApiSuccess -> {
                    // This is an unchecked cast. A payload of any other type throws
                    // ClassCastException inside the coroutine.
                    val departmentServiceResponse: DepartmentServiceResponse =
                        response.data as DepartmentServiceResponse
                    // rc is null-checked before the comparison, and pdData before its list is
                    // read, so a partial response falls through silently rather than throwing.
                    if (departmentServiceResponse.rc != null && departmentServiceResponse.rc.equals(
                            "API0114",
                            true
                        ) && departmentServiceResponse.pdData != null && departmentServiceResponse.pdData.serviceDataLists != null
                    ) {
                        val services: List<ServiceDataList> =
                            departmentServiceResponse.pdData.serviceDataLists
                        _sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.OnFetchServices(services))
                    }
                }
                is ApiError -> {
                    handleError(response.code)
                    _sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.Failure(""))
                }
            }

        }
    }

    /**
     * Only a response whose rc is "00" (case ignored) is mapped to sessions. Any other rc is
     * emitted as Failure. An ApiError goes only to handleError, and no event reaches this flow.
     */
    fun getLoggedInSessions(request: ActiveSessionRequest) {
        launchIO {
            // The request is always started 60 ms after the call.
            delay(60)
            when (val response = apiRepository.fetchLoggedInSessions(request)) {
                is ApiSuccess -> {
                    val activeSessionResponse: ActiveSessionResponse =
                        response.data as ActiveSessionResponse
                    if (activeSessionResponse.rc.equals("00", true)) {
                        val sessions: List<Session> =
                            activeSessionResponse.pd.sessionDataList.map { it.toSession() }
                        _loggedInSessionsEventsSharedFlow.emit(LoggedInSessionsEvents.OnSessionsFetched(sessions))
                    } else {
                        // When rd is null, the message falls back to UmangApplication.N.
                        val error: String = activeSessionResponse.rd ?: UmangApplication.N
                        _loggedInSessionsEventsSharedFlow.emit(LoggedInSessionsEvents.Failure(error))
                    }
                }
                is ApiError -> {
                    handleError(response.code)
                }
            }
        }
    }

    fun getService(serviceId: String) {
        launchIO {
            // Emission starts at least 200 ms after the call, leaving a collector time to
            // subscribe before the first event would otherwise be lost.
            delay(200L)
            val serviceData = storageRepository.fetchServiceDetails(serviceId)

            // Emitted even when serviceData is null, so the screen always gets this event.
            _serviceDirectoryDetailsFlow.emit(ServiceDetailsEvent.OnGetService(serviceData))
            // Drop only the leading blank entries, keep everything after the first real category
            val allCategories = serviceData?.multicatname?.split(",")?.dropWhile { item ->
                item.isBlank()
            } ?: listOf<String>()
            // For example, " ,A,,B" yields ["A", "", "B"], and a null service or category string
            // yields an empty list.
            _serviceDirectoryDetailsFlow.emit(
                ServiceDetailsEvent.OnGetCategories(
                    allCategories
                )
            )
        }
    }

    fun getServiceDirectoryDetailsFlow(): SharedFlow<ServiceDetailsEvent> = serviceDirectoryDetailsFlow

    fun getServiceDirectoryEvents(): SharedFlow<ServicesState> = serviceDirectoryEvents

    fun getServicesViewCountsFromDatabase(): Map<String, String> {
        var viewCounts: List<ServicesViewCountResponse> = emptyList()
        // Blocks the calling thread until the read finishes, and the caller gets the map
        // synchronously.
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            viewCounts = storageRepository.getServicesViewCounts()
        }
        // If serviceIds repeat, the last entry for that id wins.
        return viewCounts.associateBy({ it.serviceId }, { it.viewCountFormatted })
    }

    fun getSidemenuScreenSharedFlow(): SharedFlow<SideMenuState> = sidemenuScreenSharedFlow

    fun getStateQualificationAndOccupationList(request: StateQualificationAndOccupationRequest) {
        launchIO {
            val stateQualOccupationResponse = apiRepository.fetchStateQualificationAndOccupationList(
                request
            )
            // If rc is null, or rc is "API0064" but pd is null, no event is emitted and the screen
            // gets no response.
            when (stateQualOccupationResponse) {
                is ApiSuccess -> {
                    (stateQualOccupationResponse.data as StateQualOccupationResponse).let { actualResponse ->
                        actualResponse.rc?.let { code ->
                            if (code.equals("API0064", true)) {
                                actualResponse.pd?.let { innerResponse ->
                                    val stateQualOcc = StateQualOccupationSaver(
                                        OccupationDataStore(),
                                        storageRepository
                                    )
                                    // The lists are stored before the screen is notified, so a
                                    // collector reacting to the event can already read them back.
                                    stateQualOcc.saveUpStateQualOccupData(innerResponse)
                                    val stateList = innerResponse.statesList
                                    val qualList = innerResponse.qualList
                                    val occupList = innerResponse.occuList


                                    _profileScreenSharedFlow.emit(
                                        ProfileScreenEvents.OnStateQualificationAndOccupationLists(stateList, qualList, occupList)
                                    )
                                }
                            } else {
                                // Falls back to the app-wide message when rd is null, so Failure
                                // always carries text.
                                _profileScreenSharedFlow.emit(
                                    ProfileScreenEvents.Failure(
                                        actualResponse.rd ?: UmangApplication.somethingWrongFailure
                                    )
                                )
                            }
                        }
                    }
                }
                is ApiError -> {
                    _profileScreenSharedFlow.emit(ProfileScreenEvents.Failure(message = stateQualOccupationResponse.message))
                }
            }
        }
    }

    fun getSubServices(request: SubServiceRequest) {
        launchIO {
            // Same 200 ms wait as getService, since a result emitted before collection starts
            // would be lost.
            delay(200L)
            val response = apiRepository.fetchSubServices(request = request)
            when (response) {
                is ApiSuccess -> {

                    val subServices = response.data as SubServiceResponse
                    // Any other rc emits nothing, including no failure event.
                    if (subServices.rc.equals("API0052", true)) {
                        subServices.pd?.services?.takeIf { services -> services.isNotEmpty() }?.let { services ->
                            _serviceDirectoryDetailsFlow.emit(
                                ServiceDetailsEvent.OnGetSubServices(
                                    services
                                )
                            )
                        } ?: run {
                            // Reached when pd or its services list is null or empty, so an empty
                            // success is reported as a failure.
                            _serviceDirectoryDetailsFlow.emit(
                                ServiceDetailsEvent.OnGetSubServiceFailed(
                                    subServices.rd
                                        ?: UmangApplication.somethingWrongFailure
                                )
                            )
                        }
                    }
                }
                is ApiError -> _serviceDirectoryDetailsFlow.emit(
                    ServiceDetailsEvent.OnGetSubServiceFailed(
                        response.message
                    )
                )
            }
        }
    }

    fun getUpdateMpinScreenEventsSharedFlow(): SharedFlow<UpdateMpinEvent> = updateMpinScreenEventsSharedFlow

    fun getUserData(): UserData? {
        return userData
    }

    fun getUserDataSharedFlow(): SharedFlow<UserDataEvents> = userDataSharedFlow

    fun getVerifyMpinEventsSharedFlow(): SharedFlow<VerifyMpinScreenEvents> = verifyMpinEventsSharedFlow

    fun registerUsingOtp(otpRegisterRequest: OtpRegisterRequest) {
        launchIO {
                when (val response =
                    apiRepository.registerUsingOtp(otpRegisterRequest)) {
                    is ApiSuccess -> {
                        // A null payload skips decryption and falls through to the generic failure
                        // message.
                        val responseData = response.data?.let {
                            ResponseDecryptor.getDecryptedResponseClass<OtpRegisterResponse>(
                                it,
                                OtpRegisterResponse::class.java
                            )
                        }
                        when {
                            // Any rc other than the success code is reported through its rd text.
                            // When rd is null, no event is emitted at all.
                            responseData == null -> _otpScreenEventsSharedFlow.emit(
                                OtpScreenEvent.ShowMessage(
                                    null,
                                    UmangApplication.somethingWrongFailure
                                )
                            )
                            "OTP0001".equals(responseData.rc, true) -> {
                                // Only "OTP0001", compared ignoring case, counts as registered.
                                // The number is stored before OtpRegistered is emitted, and a null
                                // number is stored as an empty string.
                                storageRepository.setStringSharedPreference(
                                    "PrefMobileNumber",
                                    otpRegisterRequest.mMobileNumber ?: ""
                                )
                                _otpScreenEventsSharedFlow.emit(OtpScreenEvent.OtpRegistered(responseData))
                            }
                            else -> responseData.rd?.let { _otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowMessage(null, it)) }
                        }
                    }
                    is ApiError -> {

                       // API errors show a fixed string resource instead of server text.
                       _otpScreenEventsSharedFlow.emit(
                           OtpScreenEvent.ShowMessage(
                           R.string.invalid_response,
                           null
                       ))
                    }
                    else -> {
                    }
                }

        }
    }

    fun registerUsingOtpChangeMobile(updateMobileRequest: UpdateMobileRequest) {
        launchIO {

            when (val response =
                apiRepository.updateMobile(updateMobileRequest)) {
                is ApiSuccess<*> -> {
                    // The success payload must be a String for this cast to hold.
                    val responseData = response.data as String

                    if (responseData.isNotEmpty()) {
                        val otpRegisterResponse: OtpRegisterResponse? =
                            ResponseDecryptor.getDecryptedResponseClass(
                                responseData,
                                OtpRegisterResponse::class.java
                            )
                        when {
                            // A failed decryption reports an empty message here, not the generic
                            // failure text used by registerUsingOtp.
                            otpRegisterResponse == null -> _otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowMessage(null, ""))
                            "OTP0000".equals(
                                otpRegisterResponse.rc,
                                true
                            ) || "00".equals(otpRegisterResponse.rc, true) -> {
                                // Either "OTP0000" or "00", ignoring case, counts as success. The
                                // app-wide flag is set before the event is emitted.
                                UmangApplication.isMobileUpdated = true
                                _otpScreenEventsSharedFlow.emit(OtpScreenEvent.OtpRegistered(otpRegisterResponse))
                            }
                            else -> otpRegisterResponse.rd?.let { _otpScreenEventsSharedFlow.emit(OtpScreenEvent.ShowMessage(null, it)) }
                        }
                    } else {
                        // An empty payload counts as a successful update
                        _otpScreenEventsSharedFlow.emit(
                            OtpScreenEvent.OtpRegistered(OtpRegisterResponse())
                        )
                    }

                }
                is ApiError<*> -> {
                    _otpScreenEventsSharedFlow.emit(
                        OtpScreenEvent.ShowMessage(
                            R.string.invalid_response,
                            null
                        )
                    )
                }
                else -> {}
            }

        }
    }

    fun sendFeedback(rateUsRequest: RateUsRequest) {
        launchIO {

            when (val response =
                apiRepository.sendFeedback(rateUsRequest)) {
                is ApiSuccess -> {

                        val rateUsResponse = response.data as RateUsResponse
                        // A null rc emits nothing, so the feedback screen gets no result.
                        if (rateUsResponse.rc != null) {
                            if ("API0026".equals(rateUsResponse.rc, true)) {
                                // A confirmed submission ("API0026") clears the stored feedback
                                // text and type.
                                storageRepository.setStringSharedPreference("PrefFeedbackTxt", "")
                                storageRepository.setStringSharedPreference("PrefFeedbackType", "")
                                val message: String = rateUsResponse.rd ?: "Feedback Submitted"
                                _sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.FeedbackSubmitted(message))
                            } else {
                                _sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.Failure(rateUsResponse.rd ?: UmangApplication.somethingWrongFailure))
                            }

                        }

                }
                is ApiError -> {
                    // handleError runs before the Failure event, which carries an empty message.
                    handleError(response.code)
                    _sendFeedbackScreenSharedFlow.emit(SendFeedbackEvents.Failure(""))
                }
                else -> {}
            }

        }
    }

    fun sendLanguageTranslation(languageTranslationRequest: LanguageTranslationRequest, context: FragmentActivity, dialogView: ViewGroup, dialog: Dialog) {
        // This runs on viewModelScope rather than launchIO. The collector holds the activity, the
        // dialog and this view model until the flow completes or the scope is cancelled.
        viewModelScope.launch {
            apiRepository.languageTranslation(languageTranslationRequest).collect(LanguageTranslationCollector(context, dialogView, dialog, this@SideMenuViewModel))
        }
    }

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

    sealed class AllServicesEvents {
        data class OnAllServicesFetched(val allServices: List<ServiceData>) : AllServicesEvents()
    }

    /**
     * The outcome reaches callers only through events or handleError; nothing is returned.
     */
    fun updateMobile(request: UpdateMobileRequest) {
        launchIO {
            when (val result = apiRepository.updateMobile(request)) {
                is ApiSuccess -> _sideMenuSharedFlow.emit(SideMenuEvents.OnMobileUpdated)
                is ApiError -> handleError(result.code)
            }
        }
    }

    fun updateMpin(request: UpdateMPINRequest) {
        launchIO {
            when (val result = apiRepository.updateMpin(request)) {
                is ApiSuccess -> {
                    // Only "PE0037", in any case, takes this branch. A null rc fails the == true
                    // check and goes to the else path.
                    if (result.data.rc?.equals("PE0037", true) == true) {
                        // The stored mobile number is blanked before the event is emitted, so
                        // collectors already see the cleared preference.
                        storageRepository.setStringSharedPreference(
                            "PrefMobileNumber",
                            ""
                        )
                        _updateMpinScreenEventsSharedFlow.emit(
                            UpdateMpinEvent.MpinMessageEvent(result.data.rd)
                        )
                    } else {
                        // With any other code and a null rd, no event is emitted at all.
                        result.data.rd?.let { message ->
                            _updateMpinScreenEventsSharedFlow.emit(
                                UpdateMpinEvent.ShowError(message)
                            )
                        }
                    }
                }
                is ApiError -> handleError(result.code)
            }
        }
    }

    fun updateNotificationSetting(trans: Boolean, promo: Boolean) {
        launchIO {
            // Missing preferences fall back to empty strings, and those empty values are still
            // sent.
            val userId = storageRepository.getStringSharedPreference("PrefUserId", "") ?: ""
            val token = storageRepository.getStringSharedPreference("PrefToken", "") ?: ""

            // The API takes promo before trans, which is the reverse of this function's parameter
            // order.
            when (val result = apiRepository.updateNotificationSettings(token, userId, promo, trans)) {
                is ApiSuccess -> {
                    // Preferences change only after a successful call. PrefShowNotifOffLayout is
                    // always written as the opposite of PrefShowNotifications. For example,
                    // trans=false and promo=true stores "promo", "true" and "false".
                    val displayMsg = when {
                        // Case: Both are ON
                        trans and promo -> {
                            storageRepository.setStringSharedPreference("PrefNotifEnableType", "all")
                            storageRepository.setStringSharedPreference("PrefShowNotifications", "true")
                            storageRepository.setStringSharedPreference("PrefShowNotifOffLayout", "false")
                            R.string.settings_transaction_and_promotional_updated
                        }
                        // Case: Only Promo is ON
                        promo && !trans -> {
                            storageRepository.setStringSharedPreference("PrefNotifEnableType", "promo")
                            storageRepository.setStringSharedPreference("PrefShowNotifications", "true")
                            storageRepository.setStringSharedPreference("PrefShowNotifOffLayout", "false")
                            R.string.settings_promotional_updated
                        }
                        // Case: Only Trans is ON
                        !promo && trans -> {
                            storageRepository.setStringSharedPreference("PrefNotifEnableType", "trans")
                            storageRepository.setStringSharedPreference("PrefShowNotifications", "true")
                            storageRepository.setStringSharedPreference("PrefShowNotifOffLayout", "false")
                            R.string.settings_transactional_updated
                        }
                        // Case: Both are OFF
                        else -> {
                            storageRepository.setStringSharedPreference("PrefNotifEnableType", "none")
                            storageRepository.setStringSharedPreference("PrefShowNotifications", "false")
                            storageRepository.setStringSharedPreference("PrefShowNotifOffLayout", "true")
                            R.string.settings_updated_msg
                        }
                    }

                    _notificationSettingsScreenSharedFlow.emit(
                        NotificationSettingsEvents.OnSettingUpdated(result.data, displayMsg)
                    )
                }
                is ApiError -> {
                    _notificationSettingsScreenSharedFlow.emit(NotificationSettingsEvents.Failure(result.message))
                }
            }
        }
    }

    fun updateProfile(context: Context, request: UpdateProfileRequest) {
        launchIO {
            when (val result = apiRepository.updateProfile(request)) {
                is ApiSuccess -> {
                    // A success response whose rc isn't "00" emits nothing. A null rc also fails
                    // this check.
                    if (result.data.rc.equals("00", true)) {
                        _sideMenuSharedFlow.emit(SideMenuEvents.OnProfileUpdated)
                    }
                }
                is ApiError -> handleError(result.code)
            }
        }
    }

    fun updateSecurityQuestion(request: SecurityQuestionRequest) {
        launchIO {
            when (val result = apiRepository.updateSecurityQuestion(request)) {
                is ApiSuccess -> {
                    if (result.data.rc.equals("00", true)) {
                        _securityQuestionsEventsSharedFlow.emit(SecurityQuestionsEvents.OnUpdated(result.data))
                    } else {
                        // Display failure message from "rd"
                        _securityQuestionsEventsSharedFlow.emit(
                            SecurityQuestionsEvents.Failure(result.data.rd ?: "something went wrong")
                        )
                    }
                }
                is ApiError -> {
                    // Besides the shared error handling, the screen also receives a Failure with
                    // an empty message.
                    handleError(result.code)
                    _securityQuestionsEventsSharedFlow.emit(SecurityQuestionsEvents.Failure(""))
                }
            }
        }
    }

    fun verifyAnswer(request: VerifyAnswerRequest) {
        launchIO {
            when (val result = apiRepository.verifyAnswer(request)) {
                is ApiSuccess -> {
                    val rc = result.data.rc
                    // Both "PE3410" and "00" count as a verified answer, and case is ignored when
                    // comparing them.
                    if (rc.equals("PE3410", true) || rc.equals("00", true)) {
                        // Only the first entry of questionList is reported, so the list must be
                        // non-null and non-empty. Otherwise this throws inside the coroutine and
                        // no event is emitted.
                        _forgotSecurityQuestionsSharedFlow.emit(
                            ForgotSecurityQuestionsEvents.OnVerified(
                                request.questionList!![0].questionId,
                                request.questionList!![0].answer
                            )
                        )
                    } else {
                        // A code that is not verified and has no rd message yields OnFailure
                        // instead of OnMessage.
                        result.data.rd?.let { message ->
                            _forgotSecurityQuestionsSharedFlow.emit(
                                ForgotSecurityQuestionsEvents.OnMessage(message)
                            )
                        } ?: _forgotSecurityQuestionsSharedFlow.emit(ForgotSecurityQuestionsEvents.OnFailure)
                    }
                }
                is ApiError -> handleError(result.code)
            }
        }
    }

    fun verifyEmail(request: VerifyEmailRequest) {
        launchIO {
            val verifyEmailApiResponse = apiRepository.verifyEmail(request)

            if (verifyEmailApiResponse is ApiSuccess) {
                val response = verifyEmailApiResponse.data
                val rc = response.rc

                if (rc != null) {
                    if (rc.equals("PE0043", ignoreCase = true)
                        || rc.equals("PE0040", ignoreCase = true)
                        || rc.equals("PE0013", ignoreCase = true)
                    ) {
                        _accountRecoveryScreenEventsSharedFlow.emit(
                            AccountRecoveryEvents.OnVerificationEmailSent
                        )
                    } else {
                        val rd = response.rd ?: "Something went wrong"
                        _accountRecoveryScreenEventsSharedFlow.emit(
                            AccountRecoveryEvents.EmailVerifyFailure(rd)
                        )
                    }
                }
            } else if (verifyEmailApiResponse is ApiError) {
                handleError(verifyEmailApiResponse.code)
                _accountRecoveryScreenEventsSharedFlow.emit(
                    AccountRecoveryEvents.EmailVerifyFailure("")
                )
            }
        }
    }

    fun verifyMpin(request: VerifyMpinRequest) {
        launchIO {
            // A match with the locally stored MPIN is accepted without asking the server
            if (storageRepository.getStringSharedPreference(USER_MPIN) == request.mMPIN) {
                _verifyMpinScreenSharedFlow.emit(VerifyMpinScreenEvents.Verified)
            } else {
                val mpinVerificationData = apiRepository.verifyMpinNew(request)

                if (mpinVerificationData is ApiSuccess) {
                    val verificationData = mpinVerificationData.data?.let {
                        ResponseDecryptor.getDecryptedResponseClass(
                            it,
                            VerifyMPINResponse::class.java
                        )
                    }

                    if (verificationData != null) {
                        if ((verificationData.rc != null && verificationData.rc.equals("OTP0000", true))
                            || (verificationData.rc != null && verificationData.rc.equals("00", true))
                        ) {
                            _verifyMpinScreenSharedFlow.emit(VerifyMpinScreenEvents.Verified)
                        } else {
                            if (verificationData.rd != null) {
                                _verifyMpinScreenSharedFlow.emit(
                                    VerifyMpinScreenEvents.Failure(
                                        null,
                                        verificationData.rd
                                    )
                                )
                            }
                        }
                    } else {
                        _verifyMpinScreenSharedFlow.emit(
                            VerifyMpinScreenEvents.Failure(R.string.wrong_mpin, null)
                        )
                    }
                } else if (mpinVerificationData is ApiError) {
                    handleError(mpinVerificationData.code)
                    _verifyMpinScreenSharedFlow.emit(
                        VerifyMpinScreenEvents.Failure(
                            R.string.server_error_message,
                            ""
                        )
                    )
                }
            }
        }
    }

    fun verifyOTPAlternateRecovery(request: RecoveryOtpValidateRequest) {
        launchIO {
            val response =
                apiRepository.verifyOtpAlternateRecovery(request)

            if (response is ApiSuccess) {
                val data = response.data

                if (data.rc != null && data.rc.equals("OTP0001", true)) {
                    _alternateAccountRecoveryFlow.emit(AlternateAccountRecoveryEvents.Success)
                    _otpScreenEventsSharedFlow.emit(OtpScreenEvent.OtpResponseReceived(data))
                } else {
                    data.rd?.let {
                        _alternateAccountRecoveryFlow.emit(
                            AlternateAccountRecoveryEvents.Failure(it)
                        )
                        _otpScreenEventsSharedFlow.emit(
                            OtpScreenEvent.ShowMessage(null, it)
                        )
                    }
                }
            } else if (response is ApiError) {
                handleError(response.code)
            }
        }
    }

    sealed class UserDataEvent {
        data class UserDataFetched(val userData: UserData) : UserDataEvent()
        data class UserDataFetchError(val reason: String) : UserDataEvent()
    }
}
