/*
 * Decodes a compressed login response and, when it reports success and a digi_code is stored,
 * fills the profile with link state and tokens and saves it. Failures are reported through the
 * login event flow, and any exception becomes a generic error.
 */
package app.torvolin.coroutines

import app.ui.ExceptionUtils
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.BotResponseKt
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

/**
 * Torvolin login response handler
 * Processes the compressed login response and saves the login data
 */
suspend fun loginResponseHandler2(viewModel: TorvoLinViewModel, resData: String) {

    try {
        val decompressed = viewModel.decompress(resData.replace(" ".toRegex(), "+"))
        val escaped = decompressed.replace("\\\\".toRegex(), "")
        // Unquotes embedded objects: after backslash removal, "pd":"{"a":1}" becomes "pd":{"a":1},
        // which Gson can then parse as an object.
        val fixed = escaped.replace("\"{", "{").replace("}\"", "}")
        val kt = Gson().fromJson(fixed, BotResponseKt::class.java)
        val mobile = kt.responseString
        // A null mobile, or any rs other than "s" in any case, goes to the error branch.
        if (mobile?.rs.equals("s", ignoreCase = true)) {
            val storedCode = viewModel.storageRepository.getEncryptedStringPreference("digi_code", "")
            // With no stored digi_code, nothing is saved or emitted.
            if ((storedCode ?: "").length > 0) {
                val pd = mobile?.pd?.generalpd
                if (pd == null) {
                    viewModel.storageRepository.setStringSharedPreference("PrefTorvolinLinked", "N")
                    viewModel.storageRepository.writeEncryptedSharePreference("PrefDigiAccessToken", "")
                    viewModel._loginSignupEventsStateFlow.emit(LoginErrorEvent(messageRes = R.string.something_went_wrong))
                } else {
                    // dlink is read before the flag is set to Y, so it holds the earlier value.
                    pd.dlink = viewModel.storageRepository.getStringSharedPreference("PrefTorvolinLinked", "")
                    pd.datkn = viewModel.storageRepository.getEncryptedStringPreference("PrefDigiAccessToken", "")
                    pd.drtkn = viewModel.storageRepository.getEncryptedStringPreference("PrefDigiRefreshToken", "")
                    viewModel.storageRepository.setStringSharedPreference("PrefTorvolinLinked", "Y")
                    viewModel.saveMpinLoginData(mobile!!, pd.mno)
                }
            }
        } else {
            val message = mobile?.rd
            // A null or empty rd emits nothing.
            if (message != null && message.length > 0) {
                viewModel._loginSignupEventsStateFlow.emit(LoginErrorEvent(message))
            }
        }
    } catch (e: Exception) {
        ExceptionUtils.printException(e)
        viewModel._loginSignupEventsStateFlow.emit(LoginErrorEvent("Something went wrong"))
    }
}
