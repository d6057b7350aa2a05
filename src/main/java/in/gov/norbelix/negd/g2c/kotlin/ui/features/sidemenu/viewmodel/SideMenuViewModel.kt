/*
 * Takes requests from the side menu's screens and hands each to a top-level function of the
 * `sidemenu` package, started with `launchIO` or `viewModelScope.launch`, so every request method
 * returns at once and none returns the outcome. Outcomes travel back on the public
 * `MutableSharedFlow` fields, which those functions can reach through the view model passed to
 * them, while screens collect the read-only `SharedFlow` views. A few methods first complete the
 * request on the caller's thread with `initCommonParams`, the stored mobile number or the
 * inherited user id. Only the user-data and service-directory flows replay their last event; on
 * the rest a screen must already be collecting, or the event is lost.
 * `getServicesViewCountsFromDatabase` is the one call that blocks and returns its result directly.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.AuthResult
import app.auth.result.LogoutResult
import app.auth.result.MobileChangeState
import app.auth.result.OtpState
import app.auth.result.ProfileResult
import app.auth.result.ProfileState
import app.auth.result.RequestState
import app.auth.result.SessionResult
import app.auth.result.SignalState2
import app.auth.result.UpdateState
import app.files.getUserMobileNumber
import app.files.launchIO
import app.helpers.filterOutUpcomingSubServices
import app.repository.ApiRepository
import app.repository.StorageRepository
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.multipleprofile.AddSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.GenerateRegisteredOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.DeleteAndSwitchSubProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.ProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.history.SchemeHistoryTransferRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AlternateAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteAccountEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DepartmentServicesEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeviceInfo
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.EmailVerifiedRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotSecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.HelpAndSupportsDialogEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LogoutSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.NotificationSettingsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ProfileScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RateUsRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpValidateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SelectAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMPINRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileAlternateInfoRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyAnswerRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail.VerifyEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sidemenu.ForgotMpinLambda
import sidemenu.accountRecoveryJob
import sidemenu.DeleteAccountAction
import sidemenu.IsEmailVerifiedAction
import sidemenu.LogoutSessionAction
import sidemenu.ProfileFetchLambda
import sidemenu.SendOtpLambda
import sidemenu.ServiceListEvent
import sidemenu.SideMenuEvent
import sidemenu.VerifyEmailAction
import sidemenu.VerifyMpinAction
import sidemenu.LanguageTranslationLambda
import sidemenu.LoadSubProfiles
import sidemenu.LoadUserDataLambda
import sidemenu.SendFeedbackLambda
import sidemenu.activeSessionsPoller
import sidemenu.addSubProfileSuspend
import sidemenu.checkoutSubProfileAction
import sidemenu.deleteAccountJob
import sidemenu.deleteSubProfileCoroutine
import sidemenu.fetchAccountRecovery
import sidemenu.fetchDepartmentServices
import sidemenu.forgotMpinEmailJob
import sidemenu.generateOtpJob
import sidemenu.ivrCallCoroutine
import sidemenu.loadDepartmentDetails
import sidemenu.loadSchemeHistoryTransfer
import sidemenu.notificationSettingsUpdate
import sidemenu.recoveryOtpValidateCoroutine
import sidemenu.registerOtpCoroutine
import sidemenu.securityQuestionUpdater
import sidemenu.serviceDetailsLoader
import sidemenu.serviceDirectoryCoroutine
import sidemenu.servicesViewCountLoader
import sidemenu.signalSudhaarCoroutine
import sidemenu.subProfileDetailsCoroutine
import sidemenu.subProfileLookupCoroutine
import sidemenu.subServicesFetcher
import sidemenu.umangChatInitSuspend
import sidemenu.updateMobileCoroutine
import sidemenu.updateMobileJob
import sidemenu.updateMpinJob
import sidemenu.updateProfileAlternateInfo
import sidemenu.updateProfileSuspend
import sidemenu.verifySecurityAnswerSuspend

/**
 * The view model of the side menu and its screens (profile summary, sub-profiles, settings,
 * help and support, feedback, service directory and the account screens). Each request runs in
 * one of the `sidemenu` coroutines, which report their outcome on the flows below.
 */
class SideMenuViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * These five start at -1, below any list index, until one of the `setSelected...` methods
     * below stores the index the screen picked.
     */
    private var selectedGender = -1
    private var selectedState = -1
    private var selectedDistrict = -1
    private var selectedOccupation = -1
    private var selectedQualification = -1
    /**
     * Public, and also reachable as `getUserData()`/`setUserData()` from Kotlin and as
     * `getUserDataFn`/`setUserDataFn` from Java; all of them read and write this one field.
     */
    var userData: UserData? = null
    /**
     * Starts at 0 and changes only through `setRetryCount`; no bound is checked here.
     */
    private var retryCount: Int = 0

    /** Set once the biometric switch on the settings screen was changed by a sub-profile user. */
    var switchStateChanged: Boolean = false

    /** The log tag of the side menu's requests. */
    @JvmField
    val TAG: String = "SideMenuViewModel"

    /** The stored profile JSON of the user in use (encrypted "PrefUserInfo"); empty when none. */
    val userJson: String?
        get() = storageRepository.getEncryptedStringPreference("PrefUserInfo", "")


    @JvmField
    val _serviceDirectoryDetailsFlow = MutableSharedFlow<ServiceDetailsEvent>()
    /**
     * The same object upcast to `SharedFlow`, not an `asSharedFlow()` wrapper, so collectors here
     * and of the mutable field see the same events.
     */
    val serviceDirectoryDetailsFlow: SharedFlow<ServiceDetailsEvent> = _serviceDirectoryDetailsFlow


    //List of Events that View can handle
    @JvmField
    val _helpAndSupportDialogFlow = MutableSharedFlow<HelpAndSupportsDialogEvents>()
    /**
     * Collected by the help and support dialog; `chatInitResponse` below is derived from the same
     * source.
     */
    val helpAndSupportDialogFlow: SharedFlow<HelpAndSupportsDialogEvents> = _helpAndSupportDialogFlow

    /** Whether the support chat could be set up (true) or not, once [initChat] was answered. */
    val chatInitResponse: Flow<Boolean> =
        _helpAndSupportDialogFlow.map { it is HelpAndSupportsDialogEvents.Success }

    private val _profileScreenSharedFlow = MutableSharedFlow<ProfileScreenEvents>()
    val profileScreenSharedFlow: SharedFlow<ProfileScreenEvents> = _profileScreenSharedFlow

    /**
     * Receives the outcome of `updateNotificationSetting` when `notificationSettingsUpdate`
     * reports on it.
     */
    @JvmField
    val _notificationSettingsScreenSharedFlow =
        MutableSharedFlow<NotificationSettingsEvents>()
    val notificationSettingsScreenSharedFlow: SharedFlow<NotificationSettingsEvents> =
        _notificationSettingsScreenSharedFlow

    /**
     * Besides feedback, this flow also carries the results of `getDepartmentService`, so its
     * collector must handle both kinds of event.
     */
    @JvmField
    val _sendFeedbackScreenSharedFlow = MutableSharedFlow<SendFeedbackEvents>()
    val sendFeedbackScreenSharedFlow: SharedFlow<SendFeedbackEvents> = _sendFeedbackScreenSharedFlow

    @JvmField
    val _departmentServicesFlow = MutableSharedFlow<DepartmentServicesEvents>()
    val departmentServicesFlow: SharedFlow<DepartmentServicesEvents> = _departmentServicesFlow

    @JvmField
    val _addEmailScreenEvents = MutableSharedFlow<AddEmailScreenEvents>()
    val addEmailScreenEvents: SharedFlow<AddEmailScreenEvents> = _addEmailScreenEvents

    /**
     * Private like the profile flow, so outside code can only collect it.
     */
    private val _deleteAccountEventsSharedFlow = MutableSharedFlow<DeleteAccountEvents>()
    val deleteAccountEventsSharedFlow: SharedFlow<DeleteAccountEvents> = _deleteAccountEventsSharedFlow

    @JvmField
    val _securityQuestionsEventsSharedFlow = MutableSharedFlow<SecurityQuestionsEvents>()
    val securityQuestionsEventsSharedFlow: SharedFlow<SecurityQuestionsEvents> =
        _securityQuestionsEventsSharedFlow

    @JvmField
    val _accountRecoveryScreenEventsSharedFlow = MutableSharedFlow<AccountRecoveryEvents>()
    val accountRecoveryScreenEventsSharedFlow: SharedFlow<AccountRecoveryEvents> =
        _accountRecoveryScreenEventsSharedFlow

    @JvmField
    val _selectAccountRecoveryFlow = MutableSharedFlow<SelectAccountRecoveryEvents>()
    val selectAccountRecoveryFlow: SharedFlow<SelectAccountRecoveryEvents> = _selectAccountRecoveryFlow

    @JvmField
    val _alternateAccountRecoveryFlow = MutableSharedFlow<AlternateAccountRecoveryEvents>()
    val alternateAccountRecoveryFlow: SharedFlow<AlternateAccountRecoveryEvents> =
        _alternateAccountRecoveryFlow

    @JvmField
    val _forgotSecurityQuestionsSharedFlow = MutableSharedFlow<ForgotSecurityQuestionsEvents>()
    val forgotSecurityQuestionsSharedFlow: SharedFlow<ForgotSecurityQuestionsEvents> =
        _forgotSecurityQuestionsSharedFlow

    @JvmField
    val _updateMpinScreenEventsSharedFlow = MutableSharedFlow<UpdateState>()
    val updateMpinScreenEventsSharedFlow: SharedFlow<UpdateState> =
        _updateMpinScreenEventsSharedFlow

    @JvmField
    val _loggedInSessionsEventsSharedFlow = MutableSharedFlow<SessionResult>()
    val loggedInSessionsEventsSharedFlow: SharedFlow<SessionResult> =
        _loggedInSessionsEventsSharedFlow

    // Forgot mpin shared flow
    @JvmField
    val _forgotMpinEventsSharedFlow = MutableSharedFlow<LogoutResult>()
    /**
     * The outcome type is `LogoutResult`, the same type used by logout results elsewhere, so a
     * collector cannot tell the two apart by type alone.
     */
    val forgotMpinEventsSharedFlow: SharedFlow<LogoutResult> = _forgotMpinEventsSharedFlow

    // Email Otp and mobile otp shared flow
    @JvmField
    val _emailOrPhoneOtpEventsSharedFlow = MutableSharedFlow<OtpState>()
    val emailOrPhoneOtpEventsSharedFlow: SharedFlow<OtpState> =
        _emailOrPhoneOtpEventsSharedFlow

    // Otp shared flow
    @JvmField
    val _otpScreenEventsSharedFlow = MutableSharedFlow<ProfileState>()
    val otpScreenEventsSharedFlow: SharedFlow<ProfileState> = _otpScreenEventsSharedFlow

    // SideMenuScreen screen shared flow
    @JvmField
    val _sidemenuScreenSharedFlow = MutableSharedFlow<SignalState2>()
    /**
     * Typed `SignalState2`, the state type used for the `hitSignalSudharApi` request among others.
     */
    val sidemenuScreenSharedFlow: SharedFlow<SignalState2> = _sidemenuScreenSharedFlow

    // Change Mobile Number shared flow
    @JvmField
    val _changeMobileEventsSharedFlow = MutableSharedFlow<MobileChangeState>()
    val changeMobileEventsSharedFlow: SharedFlow<MobileChangeState> = _changeMobileEventsSharedFlow

    // Verify mpin shared flow
    @JvmField
    val _verifyMpinScreenSharedFlow = MutableSharedFlow<RequestState>()
    val verifyMpinEventsSharedFlow: SharedFlow<RequestState> = _verifyMpinScreenSharedFlow

    @JvmField
    val _addAltMobileNumberEventsFlow = MutableSharedFlow<ProfileResult>()
    /**
     * `addAltMobileNumberEventsFlow` further down exposes the same source through
     * `asSharedFlow()`, so both properties deliver identical events.
     */
    val addAlternateNumberEventsFlow: SharedFlow<ProfileResult> =
        _addAltMobileNumberEventsFlow
    // events comes with data
    @JvmField
    val _userDataSharedFlow = MutableSharedFlow<SideMenuEvent>(replay = 1)
    /**
     * Because of `replay = 1` above, a screen that subscribes after the emit still gets the latest
     * `SideMenuEvent` at once; each new event replaces the replayed one.
     */
    val userDataSharedFlow: SharedFlow<SideMenuEvent> = _userDataSharedFlow

    // Sub-profiles: the list, the one being viewed, and the outcome of add, update, delete and
    // switch
    @JvmField
    val _subProfileSharedFlow = MutableSharedFlow<SideMenuEvent>()
    /**
     * No replay here, unlike the user-data flow, so a sub-profile screen collecting late misses
     * results emitted before it subscribed.
     */
    val subProfileSharedFlow: SharedFlow<SideMenuEvent> = _subProfileSharedFlow

    @JvmField
    val _accountSettingsScreenEventsSharedFlow =
        MutableSharedFlow<AuthResult>()
    val accountSettingsScreenEventsSharedFlow: SharedFlow<AuthResult> =
        _accountSettingsScreenEventsSharedFlow

    // services shared flow
    @JvmField
    val _serviceDirectorySharedFlow = MutableSharedFlow<ServiceListEvent>(replay = 1)
    /**
     * `replay = 1` lets the service directory screen, recreated after a rotation for example, see
     * the last service list without a new fetch.
     */
    val serviceDirectoryEvents: SharedFlow<ServiceListEvent> = _serviceDirectorySharedFlow

    /**
     * A shared `ArrayList` that code given this view model can fill or clear.
     */
    @JvmField
    val _allServicesList: MutableList<ServiceData> = ArrayList()
    /**
     * A read-only view of the same list, not a copy: whatever is written to `_allServicesList`
     * shows here at once.
     */
    val allServiceList: List<ServiceData> = _allServicesList


    /**
     * Fetches the profile of the logged-in user and stores it. When [shouldSetupSettings] is set
     * (after a profile switch), the profile's settings are applied as well and [response] (the
     * switch response) is announced on the sub-profile flow.
     */
    @JvmOverloads
    fun fetchUserProfile(
        context: Context,
        shouldSetupSettings: Boolean = false,
        response: WsCoreApiCommonResponse<*>? = null
    ) {
        // Read before the request is built, so the profile fetched is the one of the number stored
        // at call time.
        val mno = getUserMobileNumber()
        val request = ProfileRequest(mno).apply {
            // Runs on the caller's thread, before the coroutine starts, so the request is complete
            // when `ProfileFetchLambda` sends it.
            initCommonParams(context, storageRepository)
        }
        // Collection runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Receives the view model so it can emit into the flows and store the profile;
            // `invoke()` runs inside this coroutine, so clearing the view model cancels it.
            ProfileFetchLambda(this@SideMenuViewModel, request, context, shouldSetupSettings, response).invoke()
        }
    }

    /**
     * Hard deletion through `DeleteAccountAction`; `launchIO` starts the work and returns without
     * waiting, as in the request methods below.
     */
    fun deleteAccount(request: DeleteRequest) {
        launchIO {
            DeleteAccountAction(this@SideMenuViewModel, request).invoke()
        }
    }

    /** Soft deletion: the account is kept for a grace period; the outcome goes to the same flow. */
    fun softDeleteAccount(request: DeleteRequest) {
        launchIO {
            deleteAccountJob(this@SideMenuViewModel, request)
        }
    }

    /**
     * Forwards the request unchanged to `softDeleteAccount`; it adds no check of its own.
     */
    fun trySoftDeleteProfile(request: DeleteRequest) = softDeleteAccount(request)

    /**
     * Takes no input; all request data for the directory is built inside
     * `serviceDirectoryCoroutine`.
     */
    fun fetchAllServices(): Unit {
        launchIO {
            serviceDirectoryCoroutine()
        }
    }

    fun fetchUserData() {
        launchIO {
            LoadUserDataLambda()
        }
    }

    /**
     * The caller supplies the whole `RegisterRequest`; nothing is added to it here.
     */
    fun forgotMpin(request: RegisterRequest) {
        launchIO {
            ForgotMpinLambda(this@SideMenuViewModel, request).invoke()
        }
    }

    fun forgotMpinEmail(request: ForgotMpinEmailRequest) {
        launchIO {
            forgotMpinEmailJob(this@SideMenuViewModel, request)
        }
    }

    fun generateOtpForLoggedMobile(context: Context, otpRequestType: String) {
        // Built entirely before `launchIO`, so the coroutine gets a finished request and never
        // reads `userMobile` itself.
        val request = GenerateRegisteredOtpRequest().apply {
            initCommonParams(context, storageRepository)
            // The inherited logged-in number, not one typed by the user, so the OTP always goes to
            // the current account's mobile.
            mMobileNumber = userMobile
            // `otpRequestType` is passed through untouched as the request type.
            mOrt = otpRequestType
        }
        launchIO {
            generateOtpJob(this@SideMenuViewModel, request)
        }
    }

    fun getAccountRecoveryOptions(request: AccountRecoveryRequest) {
        launchIO {
            fetchAccountRecovery(this@SideMenuViewModel, request)
        }
    }

    fun getDepartmentDetails(lang: String, departmentId: String) {
        // Every emitted state is handled by ServiceDetailsCollector, and collection stops when
        // the view model is cleared.
        viewModelScope.launch {
            loadDepartmentDetails(this@SideMenuViewModel, lang, departmentId)
        }
    }

    /**
     * Results go to the send-feedback flow, not to departmentServicesFlow.
     */
    fun getDepartmentService(departmentId: String) {
        launchIO {
            fetchDepartmentServices(this@SideMenuViewModel, departmentId)
        }
    }

    /**
     * The caller builds the `ActiveSessionRequest`; `activeSessionsPoller` is given the view model
     * to report back through.
     */
    fun getLoggedInSessions(request: ActiveSessionRequest) {
        launchIO {
            activeSessionsPoller(this@SideMenuViewModel, request)
        }
    }

    fun getService(serviceId: String) {
        launchIO {
            serviceDetailsLoader(this@SideMenuViewModel, serviceId)
        }
    }

    /**
     * The property `serviceDirectoryDetailsFlow` already compiles to a JVM getter of this name, so
     * the function is renamed for Java to avoid a clash; Kotlin still calls it by this name. The
     * other `Fn` names below do the same.
     */
    @JvmName("getServiceDirectoryDetailsFlowFn")
    fun getServiceDirectoryDetailsFlow(): SharedFlow<ServiceDetailsEvent> = serviceDirectoryDetailsFlow

    @JvmName("getServiceDirectoryEventsFn")
    fun getServiceDirectoryEvents(): SharedFlow<ServiceListEvent> = serviceDirectoryEvents

    /**
     * Blocks the calling thread until `servicesViewCountLoader` returns.
     */
    fun getServicesViewCountsFromDatabase(): Map<String, String> {
        // A mutable holder that the loader fills with the stored view counts.
        val viewCounts = Ref.ObjectRef<List<ServicesViewCountResponse>>()
        // Starts as an empty list, so a loader that stores nothing yields an empty map instead of
        // a null.
        viewCounts.element = emptyList()
        // The view model's context joins the blocking work to the view model's job, and
        // `Dispatchers.IO` runs the loader off the caller's thread while the caller waits.
        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            servicesViewCountLoader(viewCounts, this@SideMenuViewModel)
        }
        // Keys by `serviceId`; on a duplicate id the later entry wins, e.g. ("s1","10") then
        // ("s1","12") gives {"s1"="12"}.
        return viewCounts.element.associateBy({ it.serviceId }, { it.viewCountFormatted })
    }

    @JvmName("getSidemenuScreenSharedFlowFn")
    fun getSidemenuScreenSharedFlow(): SharedFlow<SignalState2> = sidemenuScreenSharedFlow

    fun getSubServices(request: SubServiceRequest) {
        launchIO {
            subServicesFetcher(this@SideMenuViewModel, request)
        }
    }

    /**
     * Without the cast, this call would resolve to this same member and recurse without end; with
     * `BaseViewModel` as the static receiver, which has no member by this name, it goes to the
     * imported `app.helpers` extension.
     */
    fun filterOutUpcomingSubServices(subServiceList: List<SubServiceInformation>): List<SubServiceInformation> =
        (this as BaseViewModel).filterOutUpcomingSubServices(subServiceList)

    @JvmName("getUpdateMpinScreenEventsSharedFlowFn")
    fun getUpdateMpinScreenEventsSharedFlow(): SharedFlow<UpdateState> = updateMpinScreenEventsSharedFlow

    @JvmName("getUserDataFn")
    fun getUserData(): UserData? {
        return userData
    }

    @JvmName("getUserDataSharedFlowFn")
    fun getUserDataSharedFlow(): SharedFlow<SideMenuEvent> = userDataSharedFlow

    @JvmName("getVerifyMpinEventsSharedFlowFn")
    fun getVerifyMpinEventsSharedFlow(): SharedFlow<RequestState> = verifyMpinEventsSharedFlow

    /**
     * New registration by OTP; the caller supplies the whole request.
     */
    fun registerUsingOtp(otpRegisterRequest: OtpRegisterRequest) {
        launchIO {
            registerOtpCoroutine(this@SideMenuViewModel, otpRegisterRequest)
        }
    }

    /**
     * Runs `updateMobileCoroutine`, while `updateMobile` below runs `updateMobileJob` for the same
     * request type, so the two entry points take different code paths.
     */
    fun registerUsingOtpChangeMobile(updateMobileRequest: UpdateMobileRequest) {
        launchIO {
            updateMobileCoroutine(this@SideMenuViewModel, updateMobileRequest)
        }
    }

    /**
     * The feedback request is passed as it is; this method builds nothing itself.
     */
    fun sendFeedback(rateUsRequest: RateUsRequest) {
        launchIO {
            SendFeedbackLambda(rateUsRequest)
        }
    }

    /**
     * Holds the activity, dialog view and dialog for the life of the coroutine; the dialog view
     * may be null.
     */
    fun sendLanguageTranslation(languageTranslationRequest: LanguageTranslationRequest, context: FragmentActivity, dialogView: ViewGroup?, dialog: Dialog) {
        // Started in `viewModelScope` on the main thread, like `getDepartmentDetails`, not through
        // `launchIO`.
        viewModelScope.launch {
            LanguageTranslationLambda(languageTranslationRequest, context, dialogView, dialog)
        }
    }

    /**
     * `asSharedFlow()` wraps the source, so this property cannot be cast back to a mutable flow,
     * unlike `addAlternateNumberEventsFlow`.
     */
    val addAltMobileNumberEventsFlow = _addAltMobileNumberEventsFlow.asSharedFlow()

    fun sendOtp(request: OtpLoginRequest) {
        launchIO {
            SendOtpLambda(this@SideMenuViewModel, request).invoke()
        }
    }

    fun sendRecoveryOtpRequest(request: RecoveryOtpRequest) {
        launchIO {
            accountRecoveryJob(this@SideMenuViewModel, request)
        }
    }

    /**
     * Plain accessor pair for `retryCount`; any value, negative included, is stored as given.
     */
    fun getRetryCount(): Int = retryCount

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    @JvmName("setUserDataFn")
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

    fun updateMobile(request: UpdateMobileRequest) {
        launchIO {
            // Arguments go in the order request, view model, the reverse of most calls here.
            updateMobileJob(request, this@SideMenuViewModel)
        }
    }

    fun updateMpin(request: UpdateMPINRequest) {
        launchIO {
            updateMpinJob(this@SideMenuViewModel, request)
        }
    }

    /**
     * `trans` and `promo` are passed on without checks, so both settings are sent on every call.
     */
    fun updateNotificationSetting(trans: Boolean, promo: Boolean) {
        launchIO {
            // The update takes promo before trans, which is the reverse of this function's
            // parameter order.
            notificationSettingsUpdate(this@SideMenuViewModel, promo, trans)
        }
    }

    /** Updates a sub-profile (name, date of birth, relation, photo); the outcome goes to the sub-profile flow. */
    fun updateProfile(context: Context, request: UpdateProfileRequest) {
        // Changes the caller's request object in place before the launch, so the caller should not
        // reuse it expecting the original fields.
        request.initCommonParams(context, storageRepository)
        launchIO {
            updateProfileSuspend(request, context)
        }
    }

    /**
     * Same as `updateProfile` with an `UpdateProfileRequest`; `initCommonParams` runs once, there.
     */
    fun updateUserSubProfile(context: Context, request: UpdateProfileRequest) = updateProfile(context, request)

    /** Sets the alternate mobile number or e-mail of the account. */
    fun updateProfile(context: Context, request: UpdateProfileAlternateInfoRequest) {
        launchIO {
            updateProfileAlternateInfo(request, this@SideMenuViewModel, context)
        }
    }

    /**
     * The caller supplies the whole request, and `securityQuestionUpdater` gets the view model to
     * report back through.
     */
    fun updateSecurityQuestion(request: SecurityQuestionRequest) {
        launchIO {
            securityQuestionUpdater(this@SideMenuViewModel, request)
        }
    }

    /**
     * Only the request is passed here; the view model is not handed over as it is in most calls.
     */
    fun verifyAnswer(request: VerifyAnswerRequest) {
        launchIO {
            verifySecurityAnswerSuspend(request)
        }
    }

    fun verifyEmail(request: VerifyEmailRequest) {
        launchIO {
            VerifyEmailAction(this@SideMenuViewModel, request).invoke()
        }
    }

    /**
     * Asks whether the e-mail is verified, while `verifyEmail` above starts the verification
     * itself.
     */
    fun isEmailVerified(request: EmailVerifiedRequest) {
        launchIO {
            IsEmailVerifiedAction(this@SideMenuViewModel, request).invoke()
        }
    }

    /**
     * The caller supplies the MPIN request; nothing is added here.
     */
    fun verifyMpin(request: VerifyMpinRequest) {
        launchIO {
            VerifyMpinAction(this@SideMenuViewModel, request).invoke()
        }
    }

    fun verifyOTPAlternateRecovery(request: RecoveryOtpValidateRequest) {
        launchIO {
            recoveryOtpValidateCoroutine(request)
        }
    }

    fun makeIVRCall(request: IVRCallRequest) {
        launchIO {
            ivrCallCoroutine(request)
        }
    }

    fun logoutSession(session: ActiveSession, request: LogoutSessionRequest, isCurrent: Boolean = false) {
        launchIO {
            LogoutSessionAction(this@SideMenuViewModel, request, isCurrent, session).invoke()
        }
    }

    /**
     * Passes only the device info on to `signalSudhaarCoroutine`.
     */
    fun hitSignalSudharApi(deviceInfo: DeviceInfo) {
        launchIO {
            signalSudhaarCoroutine(deviceInfo)
        }
    }

    /** Opens a support chat; the outcome goes to the help and support dialog flow. */
    fun initChat(context: Context) {
        // Only the context is passed; `chatInitResponse` turns the resulting dialog event into
        // true or false.
        launchIO {
            umangChatInitSuspend(context)
        }
    }

    /** Emits the stored sub-profiles (names translated into the app language where needed). */
    fun fetchSubProfileList() {
        // Reads the stored list only; use `refreshAllSubProfiles` when the server copy is needed.
        launchIO {
            LoadSubProfiles()
        }
    }

    /** Fetches the sub-profiles from the server, stores them and then emits the stored list. */
    fun refreshAllSubProfiles(context: Context) {
        // A bare `CommonParams` carries only the shared parameters, since fetching all
        // sub-profiles needs no other field.
        val request = CommonParams().apply { initCommonParams(context, storageRepository) }
        launchIO {
            subProfileDetailsCoroutine(request, context)
        }
    }

    /** Emits the stored sub-profile with this id (null when there is none). */
    fun fetchSubProfile(spuid: String) {
        launchIO {
            // Looks up the stored list only, with no server call.
            subProfileLookupCoroutine(spuid)
        }
    }

    /** Translated sub-profile names are cached in preferences; a changed list clears them. */
    fun clearSubProfileTranslationCache() {
        // Both keys are reset together, so the cached names and the locale they were translated
        // for stay in step.
        setStringSharedPref("pref_sub_profile_names_translated", "")
        setStringSharedPref("pref_sub_profile_last_translated_locale", "")
    }

    fun addSubProfile(request: AddSubProfileRequest, activity: FragmentActivity) {
        launchIO {
            addSubProfileSuspend(request, activity)
        }
    }

    fun deleteSubProfile(spuid: String?, activity: FragmentActivity, container: ViewGroup, dialog: Dialog) {
        // A null `spuid` is replaced by "" in both the request and the coroutine call, so neither
        // ever gets a null.
        val request = DeleteAndSwitchSubProfileRequest(userId, spuid ?: "").apply {
            initCommonParams(activity, storageRepository)
        }
        launchIO {
            // The activity, container and dialog are passed through, so the coroutine holds on to
            // them until it ends.
            deleteSubProfileCoroutine(request, activity, container, dialog, spuid ?: "")
        }
    }

    /** Switches the app to the profile [spuid]; on success the new profile is fetched and applied. */
    fun checkoutSubProfile(spuid: String, activity: FragmentActivity) {
        // Built on the caller's thread with the inherited `userId`, so the switch is made from the
        // account logged in at call time.
        val request = DeleteAndSwitchSubProfileRequest(userId, spuid).apply {
            initCommonParams(activity, storageRepository)
        }
        launchIO {
            // On success, `checkoutSubProfileAction` is expected to lead to `fetchUserProfile`
            // with `shouldSetupSettings` set, which applies the new profile's settings.
            checkoutSubProfileAction(this@SideMenuViewModel, request, activity)
        }
    }

    /** Moves the scheme history of a deleted sub-profile to the main profile. */
    fun transferSubProfileSchemeHistory(schemeId: String) {
        // Built without `initCommonParams`, unlike the delete and switch requests, from the scheme
        // id and the inherited `userId`.
        val request = SchemeHistoryTransferRequest(schemeId, userId)
        launchIO {
            loadSchemeHistoryTransfer(this@SideMenuViewModel, request)
        }
    }
}
