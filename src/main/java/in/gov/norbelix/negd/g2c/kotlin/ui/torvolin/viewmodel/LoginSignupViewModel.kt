/*
 * Starts the login or signup flow and carries its results back to the screen. doLoginInit builds a
 * request, serializes it to JSON and encrypts a copy. It then clears the stored service
 * preferences and hands both strings to TorvoLinSignInCoroutine on an IO coroutine, which gets
 * this view model as well. Results go out through loginSignupEventsStateFlow. decompress is a
 * standalone helper that turns Base64-encoded gzip text back into a string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel

import android.content.Context
import app.torvolin.coroutines.TorvoLinSignInCoroutine
import app.torvolin.coroutines.TorvoLinState
import app.files.doDigiEncrypt
import app.files.launchIO
import app.files.toJson
import app.repository.ServiceMarker
import app.repository.StorageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.Base64
import java.util.zip.GZIPInputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class LoginSignupViewModel @Inject constructor(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Decodes the Base64 text, inflates the gzip bytes and reads them as UTF-8 one line at a time,
     * joining the lines with no separator, so "a\nb" comes back as "ab". Bad Base64 or gzip data
     * throws.
     */
    @Throws(Exception::class)
    fun decompress(str: String): String {
        // Empty input skips decoding, because an empty byte array is not a readable gzip stream.
        if (str.isEmpty()) return str

        // Decode from Base64
        val gzipBytes = Base64.getDecoder().decode(str)

        // Ungzip
        val bis = ByteArrayInputStream(gzipBytes)
        val gis = GZIPInputStream(bis)
        val br = BufferedReader(InputStreamReader(gis, "UTF-8"))
        var decompressed = ""
        var line: String?
        br.use {
            while (br.readLine().also { line = it } != null) {
                decompressed += line
            }
        }
        return decompressed
    }


    var loginEn: String = ""
    var loginMsg: String = ""
    var createEn: String = ""
    var createMsg: String = ""

    fun doLoginInit(context: Context) {
        val params = LoginRequest().apply {
            initCommonParams(context, storageRepository)
            model = "appdigi"
        }
        val requestString = params.toJson()
        val encryptedRequestString = doDigiEncrypt(requestString)
        // These preferences are blanked before the sign-in coroutine is launched, so it starts
        // without any earlier service selection.
        storageRepository.setStringSharedPreference("service_url","")
        storageRepository.setStringSharedPreference("service_name","")
        storageRepository.setStringSharedPreference("service_language","")
        storageRepository.setStringSharedPreference("service_id","")
        storageRepository.setStringSharedPreference("0","")
        launchIO {
            TorvoLinSignInCoroutine(
                viewModel = this@LoginSignupViewModel,
                requestJson = requestString,
                authCode = encryptedRequestString
            ).run()
        }
    }

    /**
     * It has no replay and no buffer, so an emit with no active collector is lost. The field is
     * public so code holding this view model can emit into it.
     */
    @JvmField
    val _loginSignupEventsStateFlow = MutableSharedFlow<TorvoLinState>()
    val loginSignupEventsStateFlow: SharedFlow<TorvoLinState> = _loginSignupEventsStateFlow

    interface TorvoLinLoginSignupEvents {
        enum class TYPE {
            NORMAL,
            ERROR,
            LOGIN,
            DOC
        }
    }
}
