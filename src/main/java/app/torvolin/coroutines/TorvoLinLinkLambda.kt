/*
 * Handles the encoded reply of the TorvoLin link flow. It decompresses the reply, unescapes nested
 * JSON and parses it into BotResponseKt with Gson. On a success status it copies the stored link
 * flag and tokens onto the profile data before saving the MPIN login data. Failures and
 * non-success replies go out as LoginSignupEvents on the view model's state flow, and any
 * exception ends in a generic message.
 */
package app.torvolin.coroutines

import app.repository.AppRepository
import app.ui.ExceptionUtils
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.BotResponseKt
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

suspend fun TorvoLinLinkLambda(
    encryptedResponse: String,
    viewModel: SearchViewModel
) {
    try {
        val repository = viewModel.storageRepository as AppRepository

        // Every space is turned back into "+" before decompressing, so "ab c" is passed on as
        // "ab+c".
        var response = viewModel.decompress(encryptedResponse.replace(" ".toRegex(), "+"))
        // Strip escaping so the nested JSON objects parse as objects
        response = response
            .replace("\\\\".toRegex(), "")
            .replace("\"{", "{")
            .replace("}\"", "}")

        val responseBody = Gson()
            .fromJson(response, BotResponseKt::class.java)

        val rs = responseBody.responseString?.rs

        // Only an rs equal to "s", in any case, counts as success. A null rs falls to the else
        // branch.
        if (rs != null && rs.equals("s", true)) {

            val digiCode = repository.getEncryptedStringPreference(
                "digi_code",
                ""
            )

            // With no stored digi_code the success path changes nothing. If the preference call
            // returns null, the !! throws and the catch emits the generic message.
            if (digiCode!!.isNotEmpty()) {

                val pd =
                    responseBody.responseString?.pd?.generalpd

                pd?.let {
                    // The linked flag is read before it is set to "Y" below, so dlink carries the
                    // earlier value, or "" if none was stored.
                    it.dlink =
                        repository.getStringSharedPreference("PrefTorvolinLinked", "")

                    it.datkn =
                        repository.getEncryptedStringPreference("PrefDigiAccessToken", "")

                    it.drtkn =
                        repository.getEncryptedStringPreference("PrefDigiRefreshToken", "")

                    repository.setStringSharedPreference("PrefTorvolinLinked", "Y")

                    viewModel.saveMpinLoginData(
                        responseBody.responseString!!,
                        it.mno
                    )
                } ?: run {
                    // With no generalpd the link counts as failed: the user is told, the stored
                    // access token is blanked and the linked flag is set to "N".
                    viewModel._loginSignupEventsStateFlow.emit(
                        LoginSignupEvent(
                            msgResId = R.string.get_torvolin_request_failed
                        )
                    )

                    repository.writeEncryptedSharePreference(
                        "PrefDigiAccessToken",
                        ""
                    )

                    repository.setStringSharedPreference(
                        "PrefTorvolinLinked",
                        "N"
                    )
                }
            }

        } else {
            val message = responseBody.responseString?.rd

            // A null or empty rd emits no event, so the caller sees nothing for that reply.
            if (message != null && message.isNotEmpty()) {
                viewModel._loginSignupEventsStateFlow.emit(
                    LoginSignupEvent(msg = message)
                )
            }
        }

    } catch (e: Exception) {
        // Decoding, Gson parsing, the null assertions and the repository calls all end here on
        // failure.
        ExceptionUtils.printException(e)

        viewModel._loginSignupEventsStateFlow.emit(
            LoginSignupEvent(msg = "Something went wrong")
        )
    }
}
