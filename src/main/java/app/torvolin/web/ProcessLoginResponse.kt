/*
 * Decodes a compressed login response, binds it to TorvolinLoginResponse, and turns it into stored
 * login state or a DigiWebLoginResult event on the view model's flow. The decompressed text first
 * passes through unwrapNestedJson, so JSON objects held as strings bind as nested fields. A
 * success reply with a stored digi_code saves MPIN login data, or clears the link and token if
 * generalpd is missing. A failure reply emits its rd message, and any exception emits a generic
 * error.
 */
package app.torvolin.web

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import app.torvolin.coroutines.DigiWebLoginResult
import app.helpers.TorvolinUtilsKt.torvolinDataDecompress
import app.ui.ExceptionUtils

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.TorvolinLoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.document.digilockerweb.TorvolinWebActivityViewModel

suspend fun processLoginResponse(
    encodedResponse: String,
    viewModel: TorvolinWebActivityViewModel,
    context: Context,
) {
    try {
        // Spaces are turned into '+' before decompression, so the decoder never receives a space
        // from the encoded text.
        var decodeResponse = torvolinDataDecompress(encodedResponse.replace(Regex(" "), "+"))
        // Parse, unwrap and reserialize, so {"a":"{\"b\":1}"} becomes {"a":{"b":1}} and Gson fills
        // nested objects instead of seeing strings.
        decodeResponse = Gson().toJson(unwrapNestedJson(JsonParser().parse(decodeResponse)))
        val torvolinLoginResponse =
            Gson().fromJson(decodeResponse, TorvolinLoginResponse::class.java)
        // When responseString is null, nothing is saved or emitted.
        if (torvolinLoginResponse.responseString != null) {
            var loginResponseString = ""
            try {
                // Only the responseString part is reserialized, and a failure here falls back to
                // an empty payload instead of aborting.
                loginResponseString = Gson().toJson(torvolinLoginResponse.responseString)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                loginResponseString = ""
            }
            // A null rs makes equals return false, so that reply takes the else branch.
            if (torvolinLoginResponse.responseString?.rs.equals("s", ignoreCase = true)) {
                val digiCode = viewModel.storageRepository.getEncryptedStringPreference("digi_code", "")
                // With no stored digi_code, a success reply is dropped without any event.
                if (digiCode?.isNotEmpty() == true) {
                    // A success without generalpd is handled as a failure: the link flag becomes
                    // "N", the access token is blanked and the generic message is emitted.
                    if (torvolinLoginResponse.responseString!!.pd?.generalpd == null) {
                        viewModel.storageRepository.setStringSharedPreference(
                            "PrefTorvolinLinked", "N"
                        )
                        viewModel.storageRepository.writeEncryptedSharePreference(
                            "PrefDigiAccessToken", ""
                        )
                        val errorMsg = context.getString(R.string.unable_to_process_request)
                        viewModel._loginSignupEventsStateFlow.emit(
                            DigiWebLoginResult("N", loginResponseString, errorMsg)
                        )
                    } else {
                        // These reads happen before PrefTorvolinLinked is set to "Y" below, so
                        // dlink carries the previously stored value rather than "Y".
                        torvolinLoginResponse.responseString!!.pd?.generalpd?.dlink =
                            viewModel.storageRepository.getStringSharedPreference("PrefTorvolinLinked", "")
                        torvolinLoginResponse.responseString!!.pd?.generalpd?.datkn =
                            viewModel.storageRepository.getEncryptedStringPreference("PrefDigiAccessToken", "")
                        torvolinLoginResponse.responseString!!.pd?.generalpd?.drtkn =
                            viewModel.storageRepository.getEncryptedStringPreference("PrefDigiRefreshToken", "")

                        viewModel.storageRepository.setStringSharedPreference(
                            "PrefTorvolinLinked", "Y"
                        )
                        viewModel.saveMpinLoginData(
                            torvolinLoginResponse.responseString!!,
                            loginResponseString,
                            torvolinLoginResponse.responseString?.pd?.generalpd?.mno
                        )
                    }
                }
            } else {
                // An empty or null rd means a failed reply emits no event.
                if (torvolinLoginResponse.responseString?.rd?.isNotEmpty() == true) {
                    viewModel.storageRepository.setStringSharedPreference(
                        "PrefTorvolinLinked", "N"
                    )
                    viewModel._loginSignupEventsStateFlow.emit(
                        DigiWebLoginResult("N", loginResponseString, torvolinLoginResponse.responseString?.rd ?: "")
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Errors from decompression, parsing, storage or emit all end here, and the emitted
        // payload is empty.
        val errorMsg = context.getString(R.string.something_went_wrong)
        viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("N", "", errorMsg))
    }
}

/**
 * Rebuilds the tree recursively; a string starting with "{" is parsed and unwrapped again, so
 * objects nested as strings at any depth are expanded, while one that fails to parse stays the
 * original string.
 */
private fun unwrapNestedJson(element: JsonElement): JsonElement = when {
    element.isJsonObject -> JsonObject().also { obj ->
        element.asJsonObject.entrySet().forEach { (key, value) -> obj.add(key, unwrapNestedJson(value)) }
    }
    element.isJsonArray -> JsonArray().also { arr ->
        element.asJsonArray.forEach { arr.add(unwrapNestedJson(it)) }
    }
    element.isJsonPrimitive && element.asJsonPrimitive.isString && element.asString.startsWith("{") ->
        try {
            unwrapNestedJson(JsonParser().parse(element.asString))
        } catch (e: Exception) {
            element
        }
    else -> element
}
