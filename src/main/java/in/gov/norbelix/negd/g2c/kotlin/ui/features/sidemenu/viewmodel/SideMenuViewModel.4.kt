package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import events.ChangeMobileEvents
import events.EmailOrPhoneOtpEvents
import events.ForgotMpinEvent
import events.LoggedInSessionsEvents
import events.OtpScreenEvent
import androidx.lifecycle.viewModelScope
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.city.Districts
import `in`.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.DepartmentServiceResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.ServiceDataList
import `in`.gov.norbelix.negd.g2c.data.model.api.session.ActiveSessionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ActiveSessionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AlternateAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteAccountEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DepartmentServiceRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DepartmentServicesEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotSecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.HelpAndSupportsDialogEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.NotificationSettingsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ProfileScreenEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SelectAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SendFeedbackEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.Session
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.toSession
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import network.ApiError
import network.ApiSuccess
import extensions.launchIO

class SideMenuViewModel : BaseViewModel() {

    /**
     * Help And Support Events Begins
     */

    private val _helpAndSupportDialogFlow =
        MutableSharedFlow<HelpAndSupportsDialogEvents>()
    /**
     * None of the flows in this class set a replay or buffer. An event emitted while nothing
     * collects is dropped, and emit suspends until every current collector has taken it, so a
     * screen must subscribe before the matching request is made.
     */
    val helpAndSupportDialogFlow: SharedFlow<HelpAndSupportsDialogEvents> = _helpAndSupportDialogFlow
    /**
     * Help And Support Events Ends
     */


    /**
     * Profile Fragment Events Begins
     */
    private val _profileScreenSharedFlow =
        MutableSharedFlow<ProfileScreenEvents>()

    val profileScreenSharedFlow: SharedFlow<ProfileScreenEvents> = _profileScreenSharedFlow
    /**
     * Profile Fragment Events Ends
     */



    /**
     * Notification Settings Events Begins
     */
    private val _notificationSettingsScreenSharedFlow =
        MutableSharedFlow<NotificationSettingsEvents>()

    val notificationSettingsScreenSharedFlow: SharedFlow<NotificationSettingsEvents> = _notificationSettingsScreenSharedFlow

    /**
     * Notification Settings Events Ends
     */

    /**
     * Send Feedback Events Begins
     */
    private val _sendFeedbackScreenSharedFlow =
        MutableSharedFlow<SendFeedbackEvents>()

    val sendFeedbackScreenSharedFlow: SharedFlow<SendFeedbackEvents> = _sendFeedbackScreenSharedFlow

    /**
     * Send Feedback Events Ends
     */

    /**
     * Department Services Events Begins
     */
    private val _departmentServicesFlow =
        MutableSharedFlow<DepartmentServicesEvents>()

    val departmentServicesFlow: SharedFlow<DepartmentServicesEvents> = _departmentServicesFlow

    /**
     * Department Services  Events Ends
     */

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
     * Add Email Events Begins
     */
    private val _addEmailScreenEvents =
        MutableSharedFlow<AddEmailScreenEvents>()


    val addEmailScreenEvents: SharedFlow<AddEmailScreenEvents> = _addEmailScreenEvents

    /**
     * Add Email Events Ends
     */



    /**
     * Delete Account Events Begins
     */
    private val _deleteAccountEventsSharedFlow =
        MutableSharedFlow<DeleteAccountEvents>()


    val deleteAccountEventsSharedFlow: SharedFlow<DeleteAccountEvents> = _deleteAccountEventsSharedFlow

    /**
     * Delete Account Events Ends
     */


    /**
     * Security Questions Events Begins
     */
    private val _securityQuestionsEventsSharedFlow =
        MutableSharedFlow<SecurityQuestionsEvents>()


    val securityQuestionsEventsSharedFlow: SharedFlow<SecurityQuestionsEvents> = _securityQuestionsEventsSharedFlow

    /**
     * Security Questions Events Ends
     */

    /**
     * Select Account Recovery Events Begins
     */
    private val _selectAccountRecoveryFlow =
        MutableSharedFlow<SelectAccountRecoveryEvents>()


    val selectAccountRecoveryFlow: SharedFlow<SelectAccountRecoveryEvents> = _selectAccountRecoveryFlow

    /**
     * Select Account Recovery Events Ends
     */

    /**
     * Alternate Account Recovery Events Begins
     */
    private val _alternateAccountRecoveryFlow =
        MutableSharedFlow<AlternateAccountRecoveryEvents>()


    val alternateAccountRecoveryFlow: SharedFlow<AlternateAccountRecoveryEvents> = _alternateAccountRecoveryFlow

    /**
     * Alternate Account Recovery Events Ends
     */

    /**
     * Forgot Security Questions Events Begins
     */
    private val _forgotSecurityQuestionsSharedFlow =
        MutableSharedFlow<ForgotSecurityQuestionsEvents>()


    val forgotSecurityQuestionsSharedFlow: SharedFlow<ForgotSecurityQuestionsEvents> = _forgotSecurityQuestionsSharedFlow

    /**
     * Forgot Security Questions Events Ends
     */


    /**
     * Logged In Sessions Events Begins
     */

    private val _loggedInSessionsEventsSharedFlow =
        MutableSharedFlow<LoggedInSessionsEvents>()


    val loggedInSessionsEventsSharedFlow: SharedFlow<LoggedInSessionsEvents> = _loggedInSessionsEventsSharedFlow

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

    /**
     * Logged In Sessions Events Ends
     */


    /**
     * Forgot MPin Events Begins
     */

    private val _forgotMpinEventsSharedFlow =
        MutableSharedFlow<ForgotMpinEvent>()


    val forgotMpinEventsSharedFlow: SharedFlow<ForgotMpinEvent> = _forgotMpinEventsSharedFlow

    /**
     * Forgot MPin Events Ends
     */


    /**
     * Email Or Phone Otp Events Begins
     */

    private val _emailOrPhoneOtpEventsSharedFlow =
        MutableSharedFlow<EmailOrPhoneOtpEvents>()


    val emailOrPhoneOtpEventsSharedFlow: SharedFlow<EmailOrPhoneOtpEvents> = _emailOrPhoneOtpEventsSharedFlow

    /**
     * Email Or Phone Otp Events Ends
     */



    /**
     * Otp Screen Events Begins
     */

    private val _otpScreenEventsSharedFlow =
        MutableSharedFlow<OtpScreenEvent>()


    val otpScreenEventsSharedFlow: SharedFlow<OtpScreenEvent> = _otpScreenEventsSharedFlow

    /**
     * Otp Screen Events Ends
     */


    /**
     * Change Mobile Events
     */

    private val _changeMobileEventsSharedFlow =
        MutableSharedFlow<ChangeMobileEvents>()


    val changeMobileEventsSharedFlow: SharedFlow<ChangeMobileEvents> = _changeMobileEventsSharedFlow
    /**
     * Change Mobile Ends
     */


    var retryCount = 0


    /**
     * ServicesState has a single case, so a when over it needs only OnAllServicesFetched to be
     * exhaustive.
     */
    sealed class ServicesState {

        data class OnAllServicesFetched(
            val allServices: List<ServiceData>
        ) : ServicesState()
    }



    /**
     * This list lives as long as the view model, so its entries survive a fragment being recreated
     * until they are removed.
     */
    val districts = mutableListOf<Districts>()


    /**
     * These selections start at -1 and, being plain fields of the view model, keep their last
     * value across screen recreation.
     */
    var selectedState = -1

    var selectedQualification = -1

    var selectedOccupation = -1

    var selectedDistrict: Int = -1

    var selectedGender: Int = -1


    /**
     * The list is created mutable but exposed only through the read-only List type.
     */
    private val _allServicesList: List<ServiceData> = mutableListOf()
    /**
     * allServiceList refers to the same instance as _allServicesList, not a copy.
     */
    val allServiceList = _allServicesList

}
