package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel

import android.content.Context
import apiresult.ApiError
import apiresult.ApiSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import events.UpdateMpinEvent
import extensions.launchIO
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotSecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.NotificationSettingsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionsEvents
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMPINRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateMobileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyAnswerRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class SideMenuViewModel @Inject constructor() : BaseViewModel() {

    /**
     * These flows have no replay or buffer, so events emitted while no screen is collecting are
     * dropped.
     */
    private val _notificationSettingsScreenSharedFlow = MutableSharedFlow<NotificationSettingsEvents>()

    private val _securityQuestionsEventsSharedFlow = MutableSharedFlow<SecurityQuestionsEvents>()

    private val _forgotSecurityQuestionsSharedFlow = MutableSharedFlow<ForgotSecurityQuestionsEvents>()

    private val _updateMpinScreenEventsSharedFlow = MutableSharedFlow<UpdateMpinEvent>()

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
}
