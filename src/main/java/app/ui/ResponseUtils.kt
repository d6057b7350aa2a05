/*
 * Converts between objects and encrypted payload strings. Responses are decrypted through
 * ApiCrypto.INSTANCE and parsed with a new Gson, requests are encrypted the same way, and each
 * step is logged through LoggerHolder.logger. The OrNull variant turns blank input, blank
 * decryption output, a null parse or any exception into a logged null. The other parse functions
 * let exceptions propagate to the caller.
 */
package app.ui

import android.content.Context
import com.google.gson.Gson
import app.biometric.ApiCrypto
import app.files.AesCipher
import java.lang.reflect.Type

object ResponseUtils {
    /**
     * The object's fully qualified class name, used as the log tag.
     */
    private val TAG = javaClass.name

    fun <T> getDecryptedResponseClass(
        response: String,
        type: Class<T>,
        mContext: Context? = null,
    ) = Gson().fromJson(decryptResponse(response), type)

    /**
     * Takes a Type so that parameterized targets such as lists can be parsed. T is not checked
     * against typeToken at runtime.
     */
    fun <T> getDecryptedResponseClass(
        response: String,
        typeToken: Type,
        mContext: Context? = null,
    ) = Gson().fromJson<T>(decryptResponse(response), typeToken)

    /**
     * Shared by all three decrypting parsers. It logs the encrypted input verbatim but logs only
     * the length of the decrypted text.
     */
    private fun decryptResponse(response: String): String {
        val decryptedResponse = ApiCrypto.INSTANCE.decrypt(response)
        val logger = LoggerHolder.logger
        logger.logI(TAG, "ResponseEncrypt: $response")
        logger.logI(TAG, "ResponseDecrypt: length=${decryptedResponse.length}")
        return decryptedResponse
    }

    fun <T> getDecryptedResponseClassOrNull(
        response: String?,
        type: Class<T>,
        context: Context? = null,
    ): T? {
        return try {
            val raw = response
            // Returning here means ApiCrypto is never called with a null or blank body.
            if (raw.isNullOrBlank()) {
                LoggerHolder.logger.logE(
                    TAG,
                    "getDecryptedResponseClassOrNull: empty raw body for ${type.simpleName}",
                )
                return null
            }
            val decrypted = decryptResponse(raw)
            if (decrypted.isBlank()) {
                LoggerHolder.logger.logE(
                    TAG,
                    "getDecryptedResponseClassOrNull: decryption produced an empty string " +
                        "for ${type.simpleName} (rawLength=${raw.length}). " +
                        "ApiEncryptDecryptUtils.decrypt() swallowed a failure.",
                )
                return null
            }
            // Gson yields null for input such as the JSON literal null. That case is logged, then
            // still returned as null.
            val parsed = Gson().fromJson(decrypted, type)
            if (parsed == null) {
                LoggerHolder.logger.logE(
                    TAG,
                    "getDecryptedResponseClassOrNull: Gson returned null for " +
                        "${type.simpleName} (decryptedLength=${decrypted.length})",
                )
            }
            parsed
        } catch (e: Exception) {
            LoggerHolder.logger.logE(
                TAG,
                "getDecryptedResponseClassOrNull: failed to parse " +
                    "${type.simpleName} -> ${e.javaClass.simpleName}: ${e.message}",
                e,
            )
            ExceptionUtils.printException(e)
            null
        }
    }

    fun getEncryptedRequest(request: String, mContext: Context? = null): String {
        val encryptedRequest = ApiCrypto.INSTANCE.encrypt(request)
        val logger = LoggerHolder.logger
        logger.logI(TAG, "RequestDecrypt: length=${request.length}")
        logger.logI(TAG, "RequestEncrypt: $encryptedRequest")
        return encryptedRequest
    }

    /**
     * Decrypts and parses exactly like the Type overload of getDecryptedResponseClass, with T
     * inferred from the call site.
     */
    fun <T> getEncryptedResponseClass(response: String, typeToken: Type): T {
        return Gson().fromJson(decryptResponse(response), typeToken)
    }

    /**
     * Encrypts through a new AesCipher set with setEncryptionType(0), separately from ApiCrypto.
     */
    fun encryptNormal(requestBodyString: String?): String {
        val aesEncryptDecrypt = AesCipher()
        aesEncryptDecrypt.setEncryptionType(0)
        return aesEncryptDecrypt.aesEncrypt(requestBodyString)
    }
}
