/*
 * Turns an encoded login payload into a TorvolinLoginResponse and routes it to the MPIN save path
 * or a failure event. handle decompresses the text through the view model, then unescapes it so
 * Gson reads nested JSON as objects, and checks rs. On success with a stored digi_code, it copies
 * stored link and token values into the profile, marks the account linked and calls
 * saveMpinLoginData. Without profile data it marks the account unlinked, clears the access token
 * and emits a failure.
 */
package globalsearch

import app.torvolin.coroutines.PreLoginFailure
import app.repository.AppRepository
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.TorvolinLoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

/**
 * Decodes the Torvolin login payload and either saves the login or emits a failure.
 */
class TorvolinResponseHandler(
    private val encryptedData: String,
    private val viewModel: GlobalSearchViewModel
) {
    suspend fun handle() {
        try {
            // Spaces in the payload stand for '+'; nested JSON arrives escaped and quoted
            val decompressed = viewModel.decompress(encryptedData.replace(" ".toRegex(), "+"))
            // Example: {"pd":"{\"a\":1}"} loses its backslashes to give {"pd":"{"a":1}"}, and
            // dropping the quotes around the braces gives {"pd":{"a":1}}.
            val data = decompressed
                .replace("\\\\".toRegex(), "")
                .replace("\"{", "{")
                .replace("}\"", "}")
            val jsonParser = Gson()
            val response = jsonParser.fromJson<TorvolinLoginResponse>(
                data,
                TorvolinLoginResponse::class.java
            )
            // A missing responseString or rs gives null, which does not equal "s", so it takes the
            // else branch.
            if ((response.responseString?.rs).equals("s", ignoreCase = true)) {
                val accessToken = (viewModel.getStorageRepository() as AppRepository)
                    .getEncryptedStringPreference("digi_code", "")
                // Without a stored digi_code nothing is saved and no event is emitted.
                if ((accessToken ?: "").isNotEmpty()) {
                    if (response.responseString?.pd?.generalpd != null) {
                        // The stored link flag and access and refresh tokens replace whatever the
                        // server sent for them before saving.
                        response.responseString!!.pd?.generalpd?.dlink = (viewModel.getStorageRepository() as AppRepository)
                            .getStringSharedPreference("PrefTorvolinLinked", "")
                        response.responseString!!.pd?.generalpd?.datkn = (viewModel.getStorageRepository() as AppRepository)
                            .getEncryptedStringPreference("PrefDigiAccessToken", "")
                        response.responseString!!.pd?.generalpd?.drtkn = (viewModel.getStorageRepository() as AppRepository)
                            .getEncryptedStringPreference("PrefDigiRefreshToken", "")
                        (viewModel.getStorageRepository() as AppRepository)
                            .setStringSharedPreference("PrefTorvolinLinked", "Y")
                        // saveMpinLoginData receives the inner response and its own mobile number.
                        viewModel.saveMpinLoginData(
                            response.responseString!!,
                            response.responseString?.pd?.generalpd?.mno
                        )
                    } else {
                        (viewModel.getStorageRepository() as AppRepository)
                            .setStringSharedPreference("PrefTorvolinLinked", "N")
                        (viewModel.getStorageRepository() as AppRepository)
                            .writeEncryptedSharePreference("PrefDigiAccessToken", "")
                        viewModel._loginSignupEventsStateFlow.emit(
                            PreLoginFailure(null, R.string.err_something_went_wrong)
                        )
                    }
                }
            } else {
                // A failure without rd text emits nothing.
                if (!response.responseString?.rd.isNullOrEmpty()) {
                    viewModel._loginSignupEventsStateFlow.emit(
                        PreLoginFailure(response.responseString!!.rd)
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from decompressing, parsing or saving ends here with a fixed message.
            viewModel._loginSignupEventsStateFlow.emit(
                PreLoginFailure("Something went wrong")
            )
        }
    }
}
