/*
 * Turns an encoded bot login response into login-screen events for LoginViewModel. The text is
 * repaired, passed through decompress, unescaped into plain JSON and parsed with Gson into
 * BotResponseKt. A failure status emits OnLoginFailed. A success is acted on only when a stored
 * digi_code exists: it merges the stored TorvoLin link flag and tokens into the profile and hands
 * it to saveMpinLoginData. Any thrown exception also ends as OnLoginFailed.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.BotResponseKt

internal suspend fun LoginViewModel.processBotResponse(encryptedBotResponse: String) {
    try {
        // Every space becomes '+', so text in which '+' arrived as spaces is repaired before
        // decompress.
        val decompressData = encryptedBotResponse.replace(" ".toRegex(), "+")
        val decompressResponse = decompress(decompressData)

        // Removes backslashes and unquotes embedded objects, e.g. "pd":"{\"a\":1}" becomes
        // "pd":{"a":1}, so Gson reads them as objects rather than strings.
        val replacedString =
            decompressResponse.replace("\\\\".toRegex(), "").replace("\"{", "{")
                .replace("}\"", "}")


        val userResponse: BotResponseKt =
            Gson().fromJson(replacedString, BotResponseKt::class.java)


        // A null responseString or rs also counts as failure, so the else branch runs only with
        // responseString present, which the !! at saveMpinLoginData relies on. An empty or null rd
        // emits nothing.
        if (!userResponse.responseString?.rs.equals("s", ignoreCase = true)) {
            val message = userResponse.responseString?.rd
            if ((message ?: "").length > 0) {
                _loginScreenEventsSharedFlow.emit(OnLoginFailed(message!!))
            }
        } else {
            val digiAccessToken =
                storageRepository.getEncryptedStringPreference("digi_code", "")
            if ((digiAccessToken ?: "").isNotEmpty()) {

                // With no generalpd, the link flag is reset to N, the access token is cleared, a
                // generic failure is emitted and the function returns.
                val generalPd =
                    userResponse.responseString?.pd?.generalpd ?: run {
                        storageRepository.setStringSharedPreference(
                            "PrefTorvolinLinked",
                            "N"
                        )

                        storageRepository.writeEncryptedSharePreference(
                            "PrefDigiAccessToken",
                            ""
                        )

                        val errorMessage = UmangApplication.somethingWrongFailure
                        _loginScreenEventsSharedFlow.emit(OnLoginFailed(errorMessage))

                        return
                    }

                // dlink is read before the flag is set to Y below, so it carries the earlier
                // stored value.
                generalPd.dlink =
                    storageRepository.getStringSharedPreference("PrefTorvolinLinked", "")
                generalPd.datkn =
                    storageRepository.getEncryptedStringPreference("PrefDigiAccessToken", "")
                generalPd.drtkn =
                    storageRepository.getEncryptedStringPreference("PrefDigiRefreshToken", "")

                storageRepository.setStringSharedPreference(
                    "PrefTorvolinLinked",
                    "Y"
                )

                val mobileNumber = generalPd.mno

                saveMpinLoginData(userResponse.responseString!!, mobileNumber)
            }
        }

    } catch (e: Exception) {
        // Decompress and parse errors land here; a null message becomes the text "null".
        _loginScreenEventsSharedFlow.emit(OnLoginFailed(e.message.toString()))
    }
}
