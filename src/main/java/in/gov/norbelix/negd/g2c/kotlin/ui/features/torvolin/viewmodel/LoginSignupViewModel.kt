/*
 * Runs the sign-in and login handshakes for a login and signup screen and reports results as
 * events on one shared flow. Each handshake builds a request object, turns it into JSON, encrypts
 * that with doDigiEncrypt, and sends both forms through apiRepository.torvolinSignInInit. Replies
 * are parsed into TorvoLinInitResponse by ResponseUtils and mapped to TorvoLinLoginSignupEvents,
 * which the UI collects. The MPIN login path writes many session values into storageRepository
 * before it emits LoginSuccess. decompress is a separate helper that turns Base64 text holding
 * GZIP data into a string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import android.content.Context
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import network.ApiError
import network.ApiSuccess
import app.repository.ApiRepository
import repository.StorageRepository
import userdata.StateQualOccupationSaver
import app.files.ResponseDecryptor as ResponseUtils
import app.files.doDigiEncrypt
import app.files.launchIO
import app.files.toJson
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.zip.GZIPInputStream

class LoginSignupViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * A SharedFlow hands on every event, so a retry that fails with the same LoginFailure message
     * again still reaches collectors.
     */
    private val _loginSignupEventsStateFlow = MutableSharedFlow<TorvoLinLoginSignupEvents>()
    /**
     * Events are emitted from coroutines started by launchIO, so they arrive after the public call
     * returns. With no replay, an event emitted while nobody collects is dropped, so collectors
     * must subscribe before doLoginInit is called.
     */
    val loginSignupEventsStateFlow: SharedFlow<TorvoLinLoginSignupEvents> = _loginSignupEventsStateFlow

    /**
     * The two failure types differ. SignInInitFailed carries only a resource id, while
     * LoginInitFailed carries either a string resource id or a server message, with the other left
     * null.
     */
    sealed class TorvoLinLoginSignupEvents {
        object Idle : TorvoLinLoginSignupEvents()
        data class LoginFailure(val message: String) : TorvoLinLoginSignupEvents()
        object LoginSuccess : TorvoLinLoginSignupEvents()
        data class SignInInitSuccess(val response: TorvoLinInitResponse?, val type: TYPE) : TorvoLinLoginSignupEvents()
        data class SignInInitFailed(val reason: Int) : TorvoLinLoginSignupEvents()
        data class LoginInitSuccess(val response: TorvoLinInitResponse) : TorvoLinLoginSignupEvents()
        data class LoginInitFailed(
            val reasonRes: Int? = null,
            val reasonString: String? = null
        ) : TorvoLinLoginSignupEvents()

        enum class TYPE { NORMAL, ERROR, LOGIN, DOC }
    }

    var loginEn:String = ""
    var loginMsg:String = ""
    var createEn:String = ""
    var createMsg:String = ""

    /**
     * The stored state changes only when the parsed reply's mRc is DGL0017, compared ignoring
     * case. Then the account is marked linked and the access and refresh tokens are written
     * encrypted. Any other reply, an unparseable reply or an ApiError changes nothing and emits no
     * event.
     */
    private fun doSingInInit(context: Context) {
        launchIO {
            val torvoLinInitRequest = TorvolinInitRequest()
            torvoLinInitRequest.init(context, storageRepository)
            // The flow is set after init, so "signin" is the value that is serialized.
            torvoLinInitRequest.flow = "signin"
            val tempReq = withContext(Dispatchers.Default) {
                toJson(torvoLinInitRequest)
            }
            val currReq: String = doDigiEncrypt(tempReq)
            // The plain JSON and its encrypted form are sent together.
            val outcome = apiRepository.torvolinSignInInit(tempReq, currReq)

            if (outcome is ApiSuccess) {
                val response = ResponseUtils.getNormalResponseClass(
                    outcome.data as String,
                    TorvoLinInitResponse::class.java,
                    1
                )
                if (response != null && !response.mRc.equals("DGL0000", true)) {
                    if (response.mRc.equals("DGL0017", true)) {
                        storageRepository.setStringSharedPreference("PrefTorvolinLinked", "Y")
                        storageRepository.writeEncryptedSharePreference("PrefDigiAccessToken", response.atkn)
                        storageRepository.writeEncryptedSharePreference("PrefDigiRefreshToken", response.rtkn)
                    }
                }
            } else {
                if (outcome is ApiError) {
                    // errors are ignored here
                }
            }
        }
    }

    /**
     * Only the rc codes PE0018, PE0026 and PE0020, compared ignoring case, count as success. Any
     * other code emits LoginFailure with rd as its message, or an empty message when rd is null or
     * empty, and stores nothing.
     */
    private fun saveMpinLoginData(response: LoginResponse, message: String?) {
        launchIO {
            val rc = response.rc
            var isStored = false
            if (rc.equals("PE0018", true)
                || rc.equals("PE0026", true)
                || rc.equals("PE0020", true)
            ) {
                isStored = true
            } else {
                var msg = ""
                if (response.rd != null && response.rd.isNotEmpty()) {
                    msg = response.rd
                }
                _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.LoginFailure(msg))
            }
            if (isStored) {
                val gson = Gson()
                val loginResponse = gson.toJson(response)
                storageRepository.setStringSharedPreference("LoginResponse", loginResponse)
                // A non-empty message is stored as the mobile number in plain preferences.
                // Otherwise the number from pd's general block is written encrypted, but only when
                // pd, the general block and the number are all non-null.
                if (!message.isNullOrEmpty()) {
                    storageRepository.setStringSharedPreference("PrefMobileNumber", message)
                } else {
                    if (response.pd != null
                        && response.pd!!.getGeneralpd() != null
                        && response.pd!!.getGeneralpd().getMno() != null
                    ) {
                        storageRepository.writeEncryptedSharePreference("PrefMobileNumber", response.pd!!.getGeneralpd().getMno())
                    }
                }
                if (response.pd!!.getGeneralpd() != null && response.pd!!.getGeneralpd().getPic() != null) {
                    storageRepository.setStringSharedPreference("PrefLocalImgUri", response.pd!!.getGeneralpd().getPic())
                }
                // The whole response is passed on so that StateQualOccupationSaver can save the
                // user's profile fields.
                StateQualOccupationSaver(gson).manageUserData(response)
                storageRepository.setStringSharedPreference("PrefToken", response.pd!!.tkn)
                storageRepository.setStringSharedPreference("PrefKeepMeLoggedIn", true.toString())
                storageRepository.setStringSharedPreference("PrefMpinSet", true.toString())
                storageRepository.setStringSharedPreference("PrefShowMpinDialog", false.toString())
                if (response.pd!!.getGeneralpd().recflag != null) {
                    storageRepository.setStringSharedPreference("PrefRecoveryOptionSet", response.pd!!.getGeneralpd().recflag)
                }
                // Today's date is stored as day, month and four-digit year, with leading zeros and
                // slashes.
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val calendar = Calendar.getInstance()
                val date = Date()
                calendar.time = date
                val currDate = sdf.format(calendar.time)
                storageRepository.setStringSharedPreference("PrefRecoveryOptionPreviousDate", currDate)
                // LoginSuccess is emitted only after every preference write above has run.
                _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.LoginSuccess)
            }
        }
    }

    /**
     * Empty input is returned unchanged. Otherwise the text is Base64-decoded, unzipped as GZIP
     * and read as UTF-8 one line at a time. Input that is not valid Base64 or not GZIP throws.
     */
    fun decompress(str: String): String {
        if (str.isEmpty()) {
            return str
        }
        val decodedText = Base64.getDecoder().decode(str)
        val bis = ByteArrayInputStream(decodedText)
        val gis = GZIPInputStream(bis)
        val br = BufferedReader(InputStreamReader(gis, "UTF-8"))
        var outStr = ""
        var line: String?
        br.use { _ ->
            while (br.readLine().also { line = it } != null) {
                // Lines are joined with no separator, so line breaks in the data are lost: "a\nb"
                // comes back as "ab".
                outStr += line
            }
        }
        return outStr
    }

    /**
     * The request is built and encrypted on the caller's thread. Only the network call and the
     * event emission run inside launchIO.
     */
    fun doLoginInit(context: Context) {
        val torvoLinInitRequest = LoginRequest()
        torvoLinInitRequest.init(context, storageRepository)
        torvoLinInitRequest.mode = "appdigi"
        val tempReq = toJson(torvoLinInitRequest)
        val currReq: String = doDigiEncrypt(tempReq)

        // These service keys, and the key "0", are set to empty strings before the request is
        // sent, whatever its outcome.
        storageRepository.setStringSharedPreference("service_url", "")
        storageRepository.setStringSharedPreference("service_name", "")
        storageRepository.setStringSharedPreference("service_language", "")
        storageRepository.setStringSharedPreference("service_id", "")
        storageRepository.setStringSharedPreference("0", "")

        launchIO {
            val outcome = apiRepository.torvolinSignInInit(tempReq, currReq)

            if (outcome is ApiSuccess) {
                val response = ResponseUtils.getNormalResponseClass(
                    outcome.data as String,
                    TorvoLinInitResponse::class.java,
                    1
                )

                if (response != null) {
                    // Both conditions must hold, each compared ignoring case: mRs must be S and
                    // mRc must be DGL0000.
                    if (response.mRs.equals("S", true)
                        && response.mRc.equals("DGL0000", true)
                    ) {
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.LoginInitSuccess(response))
                    } else {
                        // A reply that fails the check and a reply that cannot be parsed both
                        // produce the same generic some_server message.
                        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.LoginInitFailed(reasonRes = R.string.some_server))
                    }
                } else {
                    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.LoginInitFailed(reasonRes = R.string.some_server))
                }
            } else if (outcome is ApiError) {
                // The ApiError's own message is passed through as text. If the outcome is neither
                // ApiSuccess nor ApiError, no event is emitted.
                _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.LoginInitFailed(reasonString = outcome.message))
            }
        }
    }
}
