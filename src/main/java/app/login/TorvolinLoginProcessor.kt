/*
 * Turns a compressed login response string into a TorvolinLoginResponse and reports the outcome
 * through the callback. On success, and only when a digi_code is stored, it fills the link flag
 * and tokens from local storage into the general profile data and marks the account linked. It
 * then passes the response to saveLoginData.
 */
package app.login

import app.helpers.TorvolinUtilsKt.decompressNssoResponse
import app.repository.AppRepository
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.TorvolinLoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.OnLoginFailed

class TorvolinLoginProcessor(
    private val responseData: String,
    private val callback: (LoginSignupBase) -> Unit,
    private val viewModel: BaseViewModel,
) {

    suspend fun process() {
        try {
            // Each space becomes a plus sign before decompressing, so "ab c" is passed as "ab+c".
            val decompressResponse = decompressNssoResponse(responseData.replace(" ".toRegex(), "+"))
            // Drop escaping so nested JSON objects are parsed as objects instead of strings
            var jsonString = decompressResponse.replace("\\\\".toRegex(), "")
            // For example, "pd":"{"x":1}" becomes "pd":{"x":1}.
            jsonString = jsonString.replace("\"{", "{")
            jsonString = jsonString.replace("}\"", "}")

            val torvoLinLoginResponse = Gson().fromJson(jsonString, TorvolinLoginResponse::class.java)
            // A missing responseString makes this false, so the else branch runs.
            if (torvoLinLoginResponse.responseString?.rs.equals("s", ignoreCase = true)) {
                // Without a stored digi_code, the success response is dropped and the callback is
                // never called.
                if ((viewModel.storageRepository as AppRepository).getEncryptedStringPreference("digi_code", "")?.isNotEmpty() == true) {
                    // With no general profile data, the link flag is reset to N, the access token
                    // is cleared and a generic failure is reported.
                    torvoLinLoginResponse.responseString?.pd?.generalpd ?: run {
                        (viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefTorvolinLinked", "N")
                        (viewModel.storageRepository as AppRepository).writeEncryptedSharePreference("PrefDigiAccessToken", "")
                        return callback(OnLoginFailed(UmangApplication.somethingWrongFailure))
                    }
                    // dlink reads the stored flag before it is switched to Y just below, so it
                    // carries the previous value.
                    torvoLinLoginResponse.responseString!!.pd?.generalpd?.dlink = (viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefTorvolinLinked", "")
                    torvoLinLoginResponse.responseString!!.pd?.generalpd?.datkn = (viewModel.storageRepository as AppRepository).getEncryptedStringPreference("PrefDigiAccessToken", "")
                    torvoLinLoginResponse.responseString!!.pd?.generalpd?.drtkn = (viewModel.storageRepository as AppRepository).getEncryptedStringPreference("PrefDigiRefreshToken", "")
                    (viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefTorvolinLinked", "Y")
                    viewModel.saveLoginData(torvoLinLoginResponse.responseString!!, torvoLinLoginResponse.responseString?.pd?.generalpd?.mno, callback)
                }
            } else {
                // A failure with a missing or empty rd reports nothing to the callback.
                torvoLinLoginResponse.responseString?.rd?.takeIf { it.isNotEmpty() }?.let {
                    callback(OnLoginFailed(it))
                }
            }
        } catch (e: Exception) {
            // Parsing or decompression errors are reported with the exception message, and a null
            // message becomes the text "null".
            callback(OnLoginFailed(e.message.toString()))
        }
    }
}
