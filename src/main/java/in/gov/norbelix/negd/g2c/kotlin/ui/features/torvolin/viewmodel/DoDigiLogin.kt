/*
 * Decodes a compressed TorvoLin login response into a BotResponse. On success with a stored
 * digi_code, it either unlinks and reports failure when generalpd is missing, or fills generalpd
 * with the stored link flag and tokens and hands it to saveMpinLoginData. Outcomes go to
 * _loginSignupEventsStateFlow.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.BotResponse
import com.google.gson.Gson
import kotlin.text.Regex

suspend fun TorvoLinViewModel.doDigiLogin(responseString: String) {
    try {
        // Every space becomes '+' before decompress, so "ab cd" reaches it as "ab+cd".
        val responsestring = Regex(" ").replace(responseString, "+")

        var responsestringajson = decompress(responsestring)

        // Strip escape backslashes and unquote embedded JSON objects
        responsestringajson = responsestringajson.replace("\\\\".toRegex(), "")
        // After these three steps "gp":"{\"m\":1}" ends as "gp":{"m":1}, so Gson reads gp as an
        // object, not a string.
        responsestringajson = responsestringajson.replace("\"{", "{")
        responsestringajson = responsestringajson.replace("}\"", "}")

        val gson = Gson()
        val loginbean: BotResponse = gson.fromJson(responsestringajson, BotResponse::class.java)

        if (loginbean.responseString.rs.equals("s", ignoreCase = true)) {
            // With no stored digi_code, a success result emits no event and changes nothing.
            val digicode = storageRepository.getEncryptedStringPreference("digi_code", "").orEmpty()
            if (digicode.isNotEmpty()) {
                // A missing generalpd unlinks TorvoLin and clears the access token before
                // reporting failure.
                if (loginbean.responseString.pd.generalpd == null) {
                    storageRepository.setStringSharedPreference("PrefTorvolinLinked", "N");
                    storageRepository.writeEncryptedSharePreference("PrefDigiAccessToken", "");
                    _loginSignupEventsStateFlow.emit(
                        TorvoLinLoginSignupEvents.PreLoginFailure(
                            null,
                            R.string.some_error_has_occured_please_try_after_sometime
                        )
                    )


                } else {
                    // dlink gets the flag as read before it is overwritten with Y below, so it
                    // holds the earlier link state.
                    loginbean.responseString.pd.generalpd.dlink =
                        (storageRepository.getStringSharedPreference("PrefTorvolinLinked", ""))
                    loginbean.responseString.pd.generalpd.datkn =
                        (storageRepository.getEncryptedStringPreference("PrefDigiAccessToken", ""))
                    loginbean.responseString.pd.generalpd.drtkn =
                        (storageRepository.getEncryptedStringPreference("PrefDigiRefreshToken", ""))
                    storageRepository.setStringSharedPreference("PrefTorvolinLinked", "Y")

                    saveMpinLoginData(loginbean.responseString, loginbean.responseString.pd.generalpd.mno)

                }
            }


        } else {
            // A failure with an empty rd emits no event.
            if (loginbean.responseString.rd.isNotEmpty())

                _loginSignupEventsStateFlow.emit(
                    TorvoLinLoginSignupEvents.PreLoginFailure(loginbean.responseString.rd)
                )
        }
    } catch (e: Exception) {
        _loginSignupEventsStateFlow.emit(
            TorvoLinLoginSignupEvents.PreLoginFailure("Something went wrong")
        )
    }


}
