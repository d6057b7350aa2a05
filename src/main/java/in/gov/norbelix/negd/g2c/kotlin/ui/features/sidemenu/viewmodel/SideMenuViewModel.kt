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
import repository.ApiRepository
import repository.StorageRepository
import utils.launchIO
import ProfileResponseCollector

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


}
