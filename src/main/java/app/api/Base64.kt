package app.api

import android.util.Base64

/** Base64 (no line breaks) of the UTF-8 bytes of [value]. */
fun toBase64(value: String): String =
    Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
