package `in`.gov.norbelix.negd.g2c.kotlin.security.auth

import app.config.NativeKeyFlags
import app.config.SigningCertVerifier
import app.ui.LoggerHolder

object NativeKeyStore {

    private const val TAG = "NativeKeyStore"

    @Volatile
    private var nativeLibLoaded = false

    @Volatile
    private var nativeLibLoadAttempted = false

    // Loads the "umangnativekeys" library once; later calls reuse the first result.
    private fun ensureLibraryLoaded(): Boolean {
        if (!nativeLibLoadAttempted) {
            synchronized(this) {
                if (!nativeLibLoadAttempted) {
                    // Set before the load so that a failed load is never retried on later calls.
                    nativeLibLoadAttempted = true
                    try {
                        System.loadLibrary("umangnativekeys")
                        nativeLibLoaded = true
                    } catch (e: UnsatisfiedLinkError) {
                        LoggerHolder.logE(TAG, "Native key library failed to load: ${e.message}")
                        nativeLibLoaded = false
                    }
                }
            }
        }
        return nativeLibLoaded
    }

    // This build always takes the fail-closed native vault path in resolve().
    private fun isNativeVaultFlavor(): Boolean {
        return true
    }

    /**
     * Returns the native value, or "" on any failure in native vault mode; in the other mode it
     * falls back to legacyBlock. nativeBlock receives the result of the signing-certificate check.
     */
    private fun resolve(nativeBlock: (Boolean) -> String, legacyBlock: () -> String): String {
        // Native vault path: never falls back to the legacy value, returns "" on any failure.
        if (NativeKeyStore.isNativeVaultFlavor()) {
            if (!ensureLibraryLoaded()) return ""
            if (!SigningCertVerifier.isRunningWithExpectedSignature()) {
                LoggerHolder.logE(TAG, "Signing certificate verification failed; refusing native credential")
                return ""
            }
            return try {
                // true is passed here because the signature was already verified just above; an
                // empty result is still returned, only logged.
                nativeBlock.invoke(true).also { value ->
                    if (value.isEmpty()) {
                        LoggerHolder.logE(TAG, "Native credential unavailable; failing closed")
                    }
                }
            } catch (e: Throwable) {
                LoggerHolder.logE(TAG, "Native key decrypt failed; failing closed: ${e.message}")
                ""
            }
        }
        // Only reached when isNativeVaultFlavor() is false. nativeBlock still runs when the
        // signature is invalid, but its result is used only if the signature is valid and the
        // result is non-empty.
        if (NativeKeyFlags.INSTANCE.useNativeKeys && ensureLibraryLoaded()) {
            val signatureValid = SigningCertVerifier.isRunningWithExpectedSignature()
            try {
                val result = nativeBlock.invoke(signatureValid)
                if (signatureValid && result.isNotEmpty()) return result
            } catch (e: Throwable) {
                LoggerHolder.logE(TAG, "Native key decrypt failed, falling back to legacy: ${e.message}")
            }
        }
        return legacyBlock.invoke()
    }

    // -- Native external declarations --

    // External function to fetch Bhashini Auth Key
    external fun getBhashiniAuthKey(signatureValid: Boolean): String

    // External function to fetch Bhashini ULCA API Key
    external fun getBhashiniUlcaApiKey(signatureValid: Boolean): String

    // External function to fetch Bhashini User Id
    external fun getBhashiniUserId(signatureValid: Boolean): String

    // External function to fetch Core API Key
    external fun getCoreApiKey(signatureValid: Boolean): String

    // External function to fetch Core Bearer Token
    external fun getCoreBearerToken(signatureValid: Boolean): String

    // External function to fetch Dept Token
    external fun getDeptToken(signatureValid: Boolean): String

    // External function to fetch Digi Bearer Token
    external fun getDigiBearerToken(signatureValid: Boolean): String

    // External function to fetch Digi Core Bearer Token
    external fun getDigiCoreBearerToken(signatureValid: Boolean): String

    // External function to fetch Gateway API Key
    external fun getGatewayApiKey(signatureValid: Boolean): String

    // External function to fetch PIB Bearer Token
    external fun getPibBearerToken(signatureValid: Boolean): String

    // External function to fetch Scheme API Key
    external fun getSchemeApiKey(signatureValid: Boolean): String

    // External function that encrypts the Play Integrity token with the given keys for the
    // integrity-verdict call
    external fun penv(token: String, keys: String): String

    /**
     * Every legacy block yields "", so each getter returns "" when no credential is available, and
     * callers must check for empty.
     */
    fun bhashiniAuthKey(): String = resolve({ getBhashiniAuthKey(it) }, { "" })
    fun bhashiniUlcaApiKey(): String = resolve({ getBhashiniUlcaApiKey(it) }, { "" })
    fun bhashiniUserId(): String = resolve({ getBhashiniUserId(it) }, { "" })
    fun coreApiKey(): String = resolve({ getCoreApiKey(it) }, { "" })
    fun coreBearerToken(): String = resolve({ getCoreBearerToken(it) }, { "" })
    fun deptToken(): String = resolve({ getDeptToken(it) }, { "" })
    /**
     * Deliberately shares the core API key rather than having a native getter of its own.
     */
    fun digiApiKey(): String = NativeKeyStore.coreApiKey()
    fun digiBearerToken(): String = resolve({ getDigiBearerToken(it) }, { "" })
    fun digiCoreBearerToken(): String = resolve({ getDigiCoreBearerToken(it) }, { "" })
    fun gatewayApiKey(): String = resolve({ getGatewayApiKey(it) }, { "" })
    fun pibBearerToken(): String = resolve({ getPibBearerToken(it) }, { "" })
    fun schemeApiKey(): String = resolve({ getSchemeApiKey(it) }, { "" })
}
