package app.api

import com.google.gson.Gson

object Base64Encoder {

    /** Base64 (no line breaks) of the object's Gson JSON, or of the text itself for a String. */
    @JvmStatic
    fun toBase64(value: Any?): String = app.api.toBase64(value as? String ?: Gson().toJson(value))
}
