/*
 * Runs a linked-account login flow. It builds init requests, encrypts them and sends them through
 * the repository. It then decrypts the replies and maps their result codes to TorvoLinEvent values
 * for the caller. A later login payload arrives either as plain JSON or as a Base64 gzip string;
 * handleDigiLoginResponse and doDigiLogin unpack it and pass it to processLoginResponse, which
 * saves the session in shared preferences. State is shared only through the storage repository:
 * the tokens and PrefTorvolinLinked flag written during sign-in init are read back in doDigiLogin.
 * Both constructor dependencies are cast to concrete repository classes, so other implementations
 * throw ClassCastException.
 */
package torvolin

import android.content.Context
import app.api.ApiError2
import app.api.ApiSuccess
import app.torvolin.coroutines.TorvoLinEvent
import app.torvolin.coroutines.DocumentIdleEvent
import app.torvolin.coroutines.PostLoginInitFailure
import app.torvolin.coroutines.PostLoginOpen
import app.torvolin.coroutines.PostLoginSuccessLogin
import app.torvolin.coroutines.PreLoginFailure
import app.torvolin.coroutines.PreLoginInitFailed
import app.torvolin.coroutines.PreLoginInitSuccess
import app.files.ResponseDecryptor
import app.files.doDigiEncrypt
import app.files.toJson
import xf.UserProfileStore
import app.repository.AppRepository
import app.repository.ServiceMarker
import repository.StorageRepository
import app.repository.UmangRepository
import app.ui.ExceptionUtils
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.BotResponseKt
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TorvoLinLogin(
    private val storageRepository: StorageRepository,
    private val apiRepository: ServiceMarker
) {

    /**
     * Sign-in returns straight from doSignInInit. Otherwise the login init runs first and then the
     * five service preferences are blanked, so they are cleared whether that init succeeded or
     * failed.
     */
    suspend fun startDigiLogin(context: Context, isSignIn: Boolean): TorvoLinEvent {
        if (isSignIn) return doSignInInit(context)

        val event = doLoginInit(context)

        (storageRepository as AppRepository).run {
            setStringSharedPreference("service_url", "")
            setStringSharedPreference("service_language", "")
            setStringSharedPreference("service_name", "")
            setStringSharedPreference("service_id", "")
            setStringSharedPreference("0", "")
        }

        return event
    }

    suspend fun doLoginInit(context: Context): TorvoLinEvent {
        val init = LoginRequest().apply {
            initCommonParams(context, storageRepository)
            model = "appdigi"
        }

        val requestJson = init.toJson()
        // The plain JSON and its encrypted form are both passed to the repository call.
        val encrypted = doDigiEncrypt(requestJson)

        return when (val response = (apiRepository as UmangRepository).torvolinSignInInit(requestJson, encrypted)) {
            is ApiSuccess -> {
                val parsed = ResponseDecryptor.getNormalResponseClass(
                    response.data as String,
                    TorvoLinInitResponse::class.java,
                    1
                )
                // Success needs a parsed body with status "S" and code "DGL0000", both compared
                // ignoring case. Any other combination, including a null parse, becomes
                // PreLoginInitFailed.
                if (parsed != null && parsed.mRs.equals("S", true) && parsed.mRc.equals("DGL0000", true)) {
                    PreLoginInitSuccess(parsed)
                } else PreLoginInitFailed()
            }
            is ApiError2 -> PreLoginInitFailed()
        }
    }

    suspend fun doSignInInit(context: Context): TorvoLinEvent {
        val init = TorvolinInitRequest().apply {
            initCommonParams(context, storageRepository)
            flow = "signin"
        }

        // Serialisation runs on Dispatchers.Default here, while doLoginInit serialises on the
        // caller's thread.
        val requestJson = withContext(Dispatchers.Default) { init.toJson() }

        val encrypted = doDigiEncrypt(requestJson)

        return when (val response = (apiRepository as UmangRepository).digiLoginPostUmangLogin(requestJson, encrypted)) {
            is ApiError2 -> PostLoginInitFailure(response.message)
            is ApiSuccess -> {
                val parsed = ResponseDecryptor.getNormalResponseClass(
                    response.data as String,
                    TorvoLinInitResponse::class.java,
                    1
                )

                // A null parse fails with no message. DGL0000 returns the URL from mPd. DGL0017
                // stores the link flag and tokens and then opens mRd with "doc". Any other code
                // opens mRd with "error". Case is ignored, so "dgl0017" also matches.
                when {
                    parsed == null -> PostLoginInitFailure()
                    parsed.mRc.equals("DGL0000", true) -> PostLoginSuccessLogin(parsed.mPd.url)
                    parsed.mRc.equals("DGL0017", true) -> {
                        (storageRepository as AppRepository).run {
                            setStringSharedPreference("PrefTorvolinLinked", "Y")
                            // doDigiLogin later copies these two tokens into the profile, so they
                            // must be stored before that call.
                            writeEncryptedSharePreference("PrefDigiAccessToken", parsed.atkn)
                            writeEncryptedSharePreference("PrefDigiRefreshToken", parsed.rtkn)
                        }
                        PostLoginOpen(parsed.mRd, "doc")
                    }
                    else -> PostLoginOpen(parsed.mRd, "error")
                }
            }
        }
    }

    suspend fun handleDigiLoginResponse(
        loginJson: String?,
        linkedFlag: String?,
        errorMessage: String?
    ): TorvoLinEvent {
        // Checks run in priority order. A linked flag of "Y" wins even when an error message is
        // also present, then a non-empty error, then the JSON. A null linkedFlag gives false
        // through Kotlin's nullable equals.
        if (linkedFlag.equals("Y", true)) return DocumentIdleEvent.INSTANCE

        if (!errorMessage.isNullOrEmpty()) return PreLoginFailure(errorMessage)

        return if (loginJson.isNullOrEmpty()) {
            PreLoginFailure(UmangApplication.appSubtitle)
        } else {
            val parsed = Gson().fromJson(loginJson, LoginResponse::class.java)
            // The !! on pd and generalpd throws NullPointerException when either is missing, and
            // nothing in this method catches it.
            processLoginResponse(parsed, parsed.pd!!.generalpd!!.mno)
        }
    }

    /**
     * If the stored access token is null or empty, both tokens are rewritten as empty strings so
     * the pair matches. Exceptions from the store are logged and swallowed.
     */
    fun restoreTokens() {
        try {
            (storageRepository as AppRepository).run {
                val token = getEncryptedStringPreference("PrefDigiAccessToken", "")
                if (token.isNullOrEmpty()) {
                    writeEncryptedStringSharedPreference("PrefDigiAccessToken", "")
                    writeEncryptedStringSharedPreference("PrefDigiRefreshToken", "")
                }
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    fun doDigiLogin(loginData: String): TorvoLinEvent {
        try {
            val storage = storageRepository as AppRepository
            // Base64 uses '+' but never a space, so every space is mapped back to '+' before
            // decoding.
            val compressed = decompress(loginData.replace(" ".toRegex(), "+"))

            // The regex "\\\\" matches one literal backslash, so all backslashes go, and then
            // quotes around embedded objects are dropped. Example: "pd":"{\"x\":1}" becomes
            // "pd":"{"x":1}" and then "pd":{"x":1}, which Gson maps as an object.
            val cleaned = compressed
                .replace("\\\\".toRegex(), "")
                .replace("\"{", "{")
                .replace("}\"", "}")

            val responseModel = Gson().fromJson(cleaned, BotResponseKt::class.java)

            // A missing responseString gives a null rs, which does not equal "s", so it counts as
            // failure. rd is used as the message when it is non-empty.
            if (!responseModel.responseString?.rs.equals("s", true)) {
                val failMsg = responseModel.responseString?.rd
                return if (!failMsg.isNullOrEmpty()) PreLoginFailure(failMsg)
                else PreLoginFailure("Something went wrong")
            }

            // The flow continues only if a "digi_code" value is stored; otherwise it fails with
            // the generic message.
            val token = storage.getEncryptedStringPreference("digi_code", "")
            if (token.isNullOrEmpty()) return PreLoginFailure("Something went wrong")

            val generalPd = responseModel.responseString?.pd?.generalpd
            // Without generalpd, the link is set to "N" and the access token cleared before
            // failing with the numeric second argument and no text.
            if (generalPd == null) {
                storage.setStringSharedPreference("PrefTorvolinLinked", "N")
                storage.writeEncryptedSharePreference("PrefDigiAccessToken", "")
                return PreLoginFailure(null, 2132019648)
            }

            // The link flag and both tokens are copied into the profile before the flag is set to
            // "Y", so dlink holds the value from before this call.
            generalPd.dlink = storage.getStringSharedPreference("PrefTorvolinLinked", "")
            generalPd.datkn = storage.getEncryptedStringPreference("PrefDigiAccessToken", "")
            generalPd.drtkn = storage.getEncryptedStringPreference("PrefDigiRefreshToken", "")
            storage.setStringSharedPreference("PrefTorvolinLinked", "Y")

            // generalpd is already known to be non-null here, so the !! chain repeats checks made
            // above.
            return processLoginResponse(responseModel.responseString!!, responseModel.responseString!!.pd!!.generalpd!!.mno)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            return PreLoginFailure("Something went wrong")
        }
    }

    /**
     * Empty input is returned unchanged. Otherwise the text is Base64-decoded, gunzipped and read
     * as UTF-8 line by line, and use closes the reader chain. Lines are joined with no separator,
     * so "a\nb" comes back as "ab". Malformed Base64 or gzip data throws, and doDigiLogin catches
     * it.
     */
    @Throws(Exception::class)
    fun decompress(str: String): String {
        if (str.isEmpty()) return str

        val bytes = Base64.getDecoder().decode(str)
        val stream = ByteArrayInputStream(bytes)
        val gzip = GZIPInputStream(stream)

        val reader = BufferedReader(InputStreamReader(gzip, "UTF-8"))
        var line: String?
        var result = ""
        reader.use {
            while (reader.readLine().also { line = it } != null) {
                result += line
            }
        }

        return result
    }

    /**
     * Only PE0018, PE0026 and PE0020 count as a successful login. Every other code returns
     * PreLoginFailure, carrying rd when it is non-empty and no message otherwise.
     */
    fun processLoginResponse(response: LoginResponse, mobile: String?): TorvoLinEvent {
        when {
            response.rc.equals("PE0018", true) ||
                response.rc.equals("PE0026", true) ||
                response.rc.equals("PE0020", true) -> {
                val gson = Gson()
                val json = gson.toJson(response)
                val storage = storageRepository as AppRepository
                // The whole response is stored as JSON under LoginResponse.
                storage.setStringSharedPreference("LoginResponse", json)

                // The mobile argument wins; the profile's mno is used only when the argument is
                // null or empty.
                if (!mobile.isNullOrEmpty()) storage.setStringSharedPreference("PrefMobileNumber", mobile)
                else if (response.pd?.generalpd?.mno != null) {
                    storage.setStringSharedPreference("PrefMobileNumber", response.pd!!.generalpd!!.mno!!)
                }

                if (response.pd?.generalpd?.pic != null) {
                    storage.setStringSharedPreference("PrefLocalImgUri", response.pd!!.generalpd!!.pic!!)
                }

                // pd is dereferenced with !! here, so a response with a null pd throws at this
                // point, after the earlier preferences have already been written.
                if (response.pd!!.generalpd?.nam != null) {
                    storage.setStringSharedPreference("PrefDigiName", response.pd!!.generalpd!!.nam!!)
                }

                // UserProfileStore receives the same repository both in its constructor and as an
                // argument.
                UserProfileStore(gson, storageRepository).manageUserData(response, storageRepository)
                // A null token is stored as an empty string. The three flags below mark the
                // session as kept, the MPIN as set and the MPIN dialog as off.
                storage.setStringSharedPreference("PrefToken", response.pd!!.tkn ?: "")
                storage.setStringSharedPreference("PrefKeepMeLoggedIn", "true")
                storage.setStringSharedPreference("PrefMpinSet", "true")
                storage.setStringSharedPreference("PrefShowMpinDialog", "false")

                if (response.pd!!.generalpd?.recflag != null) {
                    storage.setStringSharedPreference("PrefRecoveryOptionSet", response.pd!!.generalpd!!.recflag!!)
                }

                // The date is stored as a two-digit day, two-digit month and four-digit year in
                // the default locale and time zone. The Calendar holds the same instant as Date().
                val formatter = SimpleDateFormat("dd/MM/yyyy")
                val calendar = Calendar.getInstance().apply { time = Date() }
                storage.setStringSharedPreference("PrefRecoveryOptionPreviousDate", formatter.format(calendar.time))
                return DocumentIdleEvent.INSTANCE
            }

            // This branch and the ones below all build the same failure event and differ only in
            // the codes they match.
            response.rc.equals("UBE", true) ||
                response.rc.equals("PRF", true) -> {
                return if (!response.rd.isNullOrEmpty()) PreLoginFailure(response.rd) else PreLoginFailure()
            }

            response.rc.equals("UBL", true) -> {
                return if (!response.rd.isNullOrEmpty()) PreLoginFailure(response.rd) else PreLoginFailure()
            }

            response.rc.equals("API0096", true) ||
                response.rc.equals("PRF", true) -> {
                return if (!response.rd.isNullOrEmpty()) PreLoginFailure(response.rd) else PreLoginFailure()
            }

            else -> {
                return if (!response.rd.isNullOrEmpty()) PreLoginFailure(response.rd) else PreLoginFailure()
            }
        }
    }
}
