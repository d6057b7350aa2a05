/*
 * Drives login and registration: each public entry point starts background work through launchIO
 * and hands the request to a helper object or a suspend routine, and outcomes reach the screens as
 * events on three shared flows, one each for the login, register and OTP screens.
 * saveMpinLoginData turns a LoginResponse into stored preferences for its success codes and into
 * failure events otherwise, emitting to both the login and OTP flows. handleDigiLoginResponse
 * parses a pipe-separated response, stores its tokens both plain and encrypted, then picks a
 * failure or navigation event. decompress reverses Base64 plus GZIP encoding.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.otp.OtpLoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.OtpRegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import app.files.launchIO
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.repository.ServiceMarker
import repository.StorageRepository
import xf.UserProfileStore
import app.ui.ExceptionUtils
import app.ui.StringPreferenceDelegate

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.zip.GZIPInputStream

class LoginViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {

    var selectedState: State? = null

    var mobileNumber by StringPreferenceDelegate("")
    var mpin by StringPreferenceDelegate("")
    var loggingWithOtp = false

    /** The server said the user has an MPIN (stored at login as "PrefUserMpinSet"). */
    fun isUserMpinSet(): Boolean = getStringSharedPref("PrefUserMpinSet", "false").equals("true", true)

    // --- Screen-specific event flows ---

    // Events for the login screen
    val _loginScreenEventsSharedFlow = MutableSharedFlow<LoginSignupResult>()
    /**
     * Emitting suspends until every current collector takes the event, and with no collector the
     * event is dropped because there is no replay or extra buffer, so a screen must be collecting
     * before it starts a request. Screens collect this read-only view.
     */
    val loginScreenEventsSharedFlow: SharedFlow<LoginSignupResult> = _loginScreenEventsSharedFlow

    // Events for the register screen
    val _registerScreenEventsSharedFlow = MutableSharedFlow<OtpResult>()
    /**
     * The same no-replay rules apply to this flow and to the OTP flow below.
     */
    val registerScreenEventsSharedFlow: SharedFlow<OtpResult> = _registerScreenEventsSharedFlow

    // Events for the OTP screen
    val _otpScreenEventsSharedFlow = MutableSharedFlow<OtpEvent>()
    val otpScreenEventsSharedFlow: SharedFlow<OtpEvent> = _otpScreenEventsSharedFlow


    /**
     * Each failure variant carries a nullable message, and the object variants carry no data.
     */
    sealed class LoginFlowEvent {
        data class OnLoginFailed(val message: String?) : LoginFlowEvent()
        data class OnmPinNotSet(val message: String?) : LoginFlowEvent()

        data class LoginFailedForNonRegistered(val message: String?) : LoginFlowEvent()

        data class OnmPinNotVerified(val message: String?) : LoginFlowEvent()
        data object OnLoginSuccessPdNotSent : LoginFlowEvent()
        data object OnLoginSuccessWithPdSendForTorvoLin : LoginFlowEvent()
        data object EmptyEvent : LoginFlowEvent()
    }

    // --- Events for the OTP screen
    sealed class OtpFlowEvent {
        data class OnOtpResendFailed(val message: String?) : OtpFlowEvent()  // General OTP resend failure
        data class OnOtpFailedForLogin(val message: String?) : OtpFlowEvent() // Specific OTP failure during login
        data class OnOtpNotVerified(val message: String?) : OtpFlowEvent()
        data class OnReceiveOtpSuccess(val message: String?) : OtpFlowEvent()

        data object EmptyEvent : OtpFlowEvent()
    }

    // --- Events for the register screen
    sealed class RegisterFlowEvent {
        data class OnGetOtpFailedRegister(val message: String?) : RegisterFlowEvent()
        data class OnGetOtpSucess(val message: String?, val data: TransactionIds) :
            RegisterFlowEvent()

        data class OnGetOTPNotVerified(val message: String?) : RegisterFlowEvent()


        data class OnRegisterFailed(val message: String?) : RegisterFlowEvent()
        data class OnRegisteredSuccess(val message: String?) : RegisterFlowEvent()

        data object EmptyEvent : RegisterFlowEvent()
    }


    /**
     * Each entry point below only starts work through launchIO and returns before that work
     * finishes. Results come from the started code, not from a return value.
     */
    fun updateState(request: UpdateStateRequest) {
        // Here the helper object is passed as the block itself, so it must already be a function
        // value. Most calls below instead invoke their helper inside a new lambda.
        launchIO(block = UpdateStateLambda(this, request))
    }

    fun doLoginWithMpin(request: LoginRequest) {
        launchIO { MpinLoginLambda(this@LoginViewModel, request)() }
    }

    fun doDigiLogin(loginData: String) {
        launchIO { processBotResponse(loginData) }
    }

    fun doLoginWithMeriPehchan(request: LoginRequest) {
        launchIO { torvoLinLogin(request) }
    }

    fun getOtpToRegisterWithMobileNumber(request: RegisterRequest) {
        launchIO { registerOtp(request) }
    }

    fun getOtpForLogin(request: OtpLoginRequest) {
        launchIO { OtpLoginLambda(this@LoginViewModel, request)() }
    }

    fun registerUsingOtp(request: OtpRegisterRequest) {
        launchIO { RegisterOtpHandler(this@LoginViewModel, request)() }
    }

    /**
     * Only PE0018, PE0026 and PE0020 count as success. Every branch ends by emitting to both the
     * login and OTP flows, so a screen waiting on either one hears the outcome.
     */
    suspend fun saveMpinLoginData(responseBodyString: LoginResponse, mobileNumber: String?) {
        val rc = responseBodyString.rc
        val rd = responseBodyString.rd
        // The fallback applies only to a null rd. An empty rd stays empty, so errorTitle can be an
        // empty string.
        val errorTitle = rd ?: UmangApplication.somethingWrongFailure

        // Response codes are compared case-insensitively
        when {
            rc.equals("PE0018", true) || rc.equals("PE0026", true) || rc.equals("PE0020", true) -> {
                val gson = Gson()
                // The whole response is stored as JSON under LoginResponse before any single field
                // is copied out.
                val responseJson = gson.toJson(responseBodyString)
                storageRepository.setStringSharedPreference(
                    "LoginResponse", responseJson
                )

                // Save mobile number
                if (!mobileNumber.isNullOrEmpty()) {
                    storageRepository.setStringSharedPreference(
                        "PrefMobileNumber", mobileNumber
                    )
                } else if (responseBodyString.pd != null) {
                    responseBodyString.pd?.generalpd?.mno?.let { mno ->
                        storageRepository.writeEncryptedSharePreference(
                            "PrefMobileNumber", mno
                        )
                    }
                }

                // Save profile picture if exists
                responseBodyString.pd?.generalpd?.pic?.let { picUrl ->
                    storageRepository.setStringSharedPreference(
                        "PrefLocalImgUri", picUrl
                    )
                }

                // Save digi name if exists
                responseBodyString.pd?.generalpd?.nam?.let { name ->
                    storageRepository.setStringSharedPreference(
                        "PrefDigiName", name
                    )
                }

                // Let UserProfileStore handle the user data
                val userProfileStore = UserProfileStore(gson, storageRepository)
                userProfileStore.manageUserData(
                    responseBodyString,
                    storageRepository
                )

                // Save login state
                storageRepository.setStringSharedPreference(
                    "PrefToken", responseBodyString.pd?.tkn ?: ""
                )
                // On every success these three flags are forced to the same values. The token
                // written just above is stored as an empty string when pd or tkn is null, which
                // replaces any older token.
                storageRepository.setStringSharedPreference("PrefKeepMeLoggedIn", "true")
                storageRepository.setStringSharedPreference("PrefMpinSet", "true")
                storageRepository.setStringSharedPreference("PrefShowMpinDialog", "false")

                // recflag is copied only when present, so an absent value leaves the previous
                // PrefRecoveryOptionSet in place.
                responseBodyString.pd?.generalpd?.recflag?.let { recflag ->
                    storageRepository.setStringSharedPreference(
                        "PrefRecoveryOptionSet", recflag
                    )
                }

                // Save current date
                val dateFormat = SimpleDateFormat("dd/MM/yyyy")
                // The date is formatted as day/month/four-digit year using the default locale and
                // time zone. The Calendar here only wraps the current Date.
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                val currentDate = dateFormat.format(calendar.time)
                storageRepository.setStringSharedPreference(
                    "PrefRecoveryOptionPreviousDate", currentDate
                )

                // Handle state information
                try {
                    // The state name is saved only when st is non-empty. setStateNameFromLoginData
                    // starts its own launchIO job, so that save may finish after the events below
                    // are emitted.
                    if (!responseBodyString.pd?.generalpd?.st.isNullOrEmpty()) {
                        setStateNameFromLoginData(responseBodyString.pd?.generalpd?.st ?: "")
                    }
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }

                // The events are emitted only after all the preference writes above, so a
                // collector reacting to them finds the stored login data.
                _loginScreenEventsSharedFlow.emit(LoginNavigationDefault.INSTANCE)
                _otpScreenEventsSharedFlow.emit(OtpEventEmpty.INSTANCE)
            }

            // A non-empty rd reports the user as not registered. A null or empty rd falls back to
            // OnLoginFailed, whose errorTitle is the generic failure text when rd is null.
            rc.equals("API0096", true) || rc.equals("PRF", true) || rc.equals("UDE", true) -> {
                if (!rd.isNullOrEmpty()) {
                    _loginScreenEventsSharedFlow.emit(
                        LoginFailedForNonRegistered(
                            errorTitle
                        )
                    )
                } else {
                    _loginScreenEventsSharedFlow.emit(
                        OnLoginFailed(
                            errorTitle
                        )
                    )
                }
                _otpScreenEventsSharedFlow.emit(OnOtpNotVerified(errorTitle))
            }

            // PE0021 and the else branch send the same pair of events: a plain login failure and
            // OTP not verified.
            rc.equals("PE0021", true) -> {
                _loginScreenEventsSharedFlow.emit(
                    OnLoginFailed(
                        errorTitle
                    )
                )
                _otpScreenEventsSharedFlow.emit(OnOtpNotVerified(errorTitle))
            }

            else -> {
                // Any other RC, including UBE, UBL and IVM
                _loginScreenEventsSharedFlow.emit(OnLoginFailed(errorTitle))
                _otpScreenEventsSharedFlow.emit(OnOtpNotVerified(errorTitle))
            }
        }
    }

    /**
     * Both setters only start a launchIO job. They differ only in the helper that receives the raw
     * st value.
     */
    fun setStateIdFromLoginData(st: String) {
        launchIO { SelectedStateSaver(this@LoginViewModel, st)() }
    }

    fun setStateNameFromLoginData(st: String) {
        launchIO(block = SaveSelectedStateLambda(this, st))
    }

    fun restoreTokens() {
        // Exceptions from reading or writing encrypted preferences are printed and swallowed, so
        // the caller never sees a failure.
        try {
            val prefDigiAccessToken = storageRepository.getEncryptedStringPreference(
                "PrefDigiAccessToken", ""
            )

            // Both tokens are blanked only when the access token is null or empty. If an access
            // token is present, both entries stay untouched, including the refresh token.
            if (prefDigiAccessToken.isNullOrEmpty()) {
                storageRepository.writeEncryptedStringSharedPreference(
                    "PrefDigiAccessToken", ""
                )
                storageRepository.writeEncryptedStringSharedPreference(
                    "PrefDigiRefreshToken", ""
                )
            }
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    fun handleDigiLoginResponse(loginResponseString: String, status: String, rd: String) {
        launchIO {
            // The response is split on '|' with no limit. For example, "a|b|0|TOKEN" gives four
            // parts, so the access token is TOKEN. The refresh token stays empty because it needs
            // at least eleven parts (index 10).
            val parts = loginResponseString.split("\\|".toRegex())
            var userAccessToken = ""
            var userRefreshToken = ""

            if (parts.size > 3) {
                userAccessToken = parts[3]
            }
            if (parts.size > 10) {
                userRefreshToken = parts[10]
            }

            // Each token is written twice under the same key, once plain and once encrypted. This
            // happens before the status checks, so the tokens are stored even when the login then
            // fails.
            storageRepository.setStringSharedPreference(
                "PrefDigiAccessToken",
                userAccessToken
            )
            storageRepository.setStringSharedPreference(
                "PrefDigiRefreshToken",
                userRefreshToken
            )

            storageRepository.writeEncryptedStringSharedPreference(
                "PrefDigiAccessToken",
                userAccessToken
            )
            storageRepository.writeEncryptedStringSharedPreference(
                "PrefDigiRefreshToken",
                userRefreshToken
            )

            // Only one of these three fires, and it ends the handling.
            if (status == "E002") {
                // Status codes are compared case-sensitively here, unlike in saveMpinLoginData.
                // The mPIN check is a substring search over the whole raw response.
                _loginScreenEventsSharedFlow.emit(OnLoginFailed(rd))
                return@launchIO
            } else if (status == "E005") {
                _loginScreenEventsSharedFlow.emit(OnLoginFailed(rd))
                return@launchIO
            } else if (loginResponseString.contains("mPIN not set")) {
                _loginScreenEventsSharedFlow.emit(OnLoginFailed(rd))
                return@launchIO
            }

            // Any other non-empty response counts as a login success. Field 2 other than "0" selects PdNotSent;
            // "0" or fewer than three fields selects WithPdSendForTorvoLin.
            if (loginResponseString.isEmpty().not()) {
                // Both branches emit LoginNavigationDefault.INSTANCE, so the third field does not
                // change which event is sent.
                if (parts.size > 2 && parts[2] != "0") {
                    _loginScreenEventsSharedFlow.emit(LoginNavigationDefault.INSTANCE)
                } else {
                    _loginScreenEventsSharedFlow.emit(LoginNavigationDefault.INSTANCE)
                }
            } else {
                // Only an empty response reaches here. Splitting it gives one empty part, so both
                // tokens were already stored as empty strings before this failure event.
                _loginScreenEventsSharedFlow.emit(
                    OnLoginFailed(
                        rd
                    )
                )
            }
        }
    }

    /**
     * Decompress input string using GZIP
     *
     * @param str base64 encoded, GZIP compressed string
     */
    @Throws(Exception::class)
    fun decompress(str: String): String {
        // Empty input is returned as it is, without decoding. Anything else must be valid Base64
        // of GZIP data; otherwise the decoder or GZIPInputStream throws and the exception
        // propagates to the caller.
        if (str.isEmpty().not()) {
            val gis = GZIPInputStream(ByteArrayInputStream(Base64.getDecoder().decode(str)))
            val bf = BufferedReader(InputStreamReader(gis, "UTF-8"))
            var outStr: String = ""
            // Lines are joined with no separator, so line breaks are lost: decompressed text
            // "ab\ncd" comes back as "abcd". use closes the reader, which also closes the
            // underlying GZIP stream.
            bf.use {
                while (true) {
                    val line = bf.readLine() ?: break
                    outStr += line
                }
            }
            return outStr
        } else {
            return str
        }
    }
}
