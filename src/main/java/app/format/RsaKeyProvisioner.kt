package app.format

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import android.util.Base64
import app.ui.LoggerHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.gov.norbelix.negd.g2c.kotlin.security.KeyProvisioning.KeystoreUnusableException
import java.security.KeyFactory
import java.security.KeyStore
import java.security.KeyStore.PrivateKeyEntry
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.interfaces.RSAPrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * Provisions and serves the RSA private key used for decryption.
 *
 * Two key modes, resolved lazily and cached in [mode]:
 *  - `"keystore"` — key imported into Android Keystore (API 35 and later)
 *  - `"software"` — key held only in process memory (no hardware backing)
 */
object RsaKeyProvisioner {

    private const val KEYSTORE_ALIAS = "umang_rsa_decrypt_key_v2"
    private const val ENCRYPTED_KEY_BLOB = "Gfwngn6roEZauIUGI5ncj4AP5KlyQyLUBFdmdJoar7LzCnJ7ubXjpn9CSuMi2wb3lVbfvEX3fvF79fDGIHjJk6xs33F1mlh2K5UrSBRtrSVZLOsmlG9KNS56h4npYhs9xqiFf1kdd9rmKKLXy14BEFM/986CIuoQQTWKVqVkRxaS19SCXdyEENE0m8IGIyphe73CozO9dUuQLZibSN/Dk4MJruuYgRv3bb8/+J6uZED3o3PLwnS02QRKAIV67K6HQc1xdzLV7yms4M5ROfufyHYj3ZLNvN39plmvkW4zg0/Izz8PeKCpdr7gXPnM82ljbJbj5MszotiYyySyqn+wiLuNTqpY5BOsWTrSvDAJmklam6RmlOqKa3uexjBV2LALYG6Oaal4yFDS4EGspQhdRTUi96P4MDRFHs+jlKAo04UZHkIQ17MOitGQUq549utowMYJThKq4Nbvk9+MQ4KmbsWcD1yzbA2NN4dGB6SsE9pQfAvg/suJKislkcicNT6RKtJQTQnsVQqR3ki7YnQV1HpPhTnST9hoEOXikTe6RdDGin/efwakKPd8SU1S12/wj6GAx8VJxZU00gUmHN6YbTdWwZYEZdmreaOzMovCHLf7UlzC8SYAV3mlp7074xsQ5hMxsJsAE00TwbCuf07EWjRrK0+MfgsPIxEOtFCVklmwIIVlitLvoOTFq9Ef9KsZ5P1dMLwUm1p0BkguFGeFBJYU1wHn3SWB5wx55dgBD9xSjCAD5qABSvqvGrC8LZ8MObuWG+gyelJSWzFiInr+4tpaXN+yh3j6jS531dy3wn5AVE0//q9QSta/CfBEEupn6aw0RznUvdfA0tF4nGS7dAv6tbUpwZZQRbPrn8diDnklmWNXu8kcUt3gsvija+Be+TgesdPZemqHbJ948bq+ko01lBnBPKzp19EtAHm25Z9nJ0cPCZkchfnzAFUCWo3n2UVQHvuUXK0xNsQm/YsCVAbmVPTBxoiqrspZMlYtHmimAYsV/FUyauRysLYbKOQ4Mj77iDoLP0t+7H5ouWvtivwVLj40s0uixXB1o49q06Yx0DKpu1xBryZLxV0rdVQ7gLSpquVdvnQVECfrVPqurSmm9bevXH5weHaTsGk9thMvja91iTb6JCyXuZEdrNXBkL/H0xFwBnav/yR19r1aKj0GIqkeKW+j/RBYKdtJ3To5BlTDwjekMACN/KVIA46rTkMVDmwocvY/+KQbRRAbANrMNnO+qv+/7real/EwQyDL1Pow1eJK3az4xRvgZFzuJqh4AcQMFcwwk0LxEDGpBX523vroMb4B1+jEelRdJJrEXHoMVOdAbjC8yFtJzG2KhrdE7VB2CyJZ+SvTGIOsQh1ZZMeDahPUz5RHa5mMhxQu9ZUwAcpD9cCoBOzrxTwv/fkoFc8B3EYEqG9augZMMv+u2GILPGCqQP00GXSRt0GRX268EzkvkQ58nc3GlZlIommgbOodvhcvIp0ObqtUww8NgR2rmynV11tS9KCOSSF9jyNSLMWACqtLkA52FbyAXy8BW3oPo+sQkrB1GEgTrfWgwyb8rnOAyPM0ohoYkReLZS66lS/SuO9INGWJmstc63TZHwaLo9/YGOSaRf6ZJ8hiijBRr6Isw4+Wo7OyZliVGw=="
    private const val GCM_IV = "vNUBmGucDm2nfEZ3"
    private const val PREFS_NAME = "umang_key_provisioning"
    private const val PREF_KEYSTORE_UNUSABLE = "rsa_key_mode_v1"
    private const val MODE_KEYSTORE = "keystore"
    private const val MODE_SOFTWARE = "software"
    private const val GCM_TAG_LENGTH_BITS = 128

    // RSA-OAEP with SHA-256 for both the digest and MGF1.
    private val FALLBACK_OAEP_SPEC = OAEPParameterSpec(
        "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT
    )

    /** @Volatile lets non-synchronized fast-path reads of [mode] and [softwareKey] see
     *  values written under the lock. */
    @Volatile private var mode: String? = null

    @Volatile private var softwareKey: PrivateKey? = null

    /** The resolved key mode, or `unresolved` before it is known. */
    fun getMode(): String = mode ?: "unresolved"

    /** Decrypts the embedded PKCS#8 key blob with the AES-GCM wrapping key. */
    private fun decryptKeyBlob(wrappingKey: SecretKeySpec): ByteArray {
        val iv = Base64.decode(GCM_IV, Base64.NO_WRAP)
        val cipherBytes = Base64.decode(ENCRYPTED_KEY_BLOB, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, wrappingKey, GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv))
        }
        return cipher.doFinal(cipherBytes)
    }

    /**
     * Derives the AES-GCM wrapping key from the APK signing certificate —
     * the same value on every install of this build.
     */
    private fun deriveWrappingKey(context: Context): SecretKeySpec {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNING_CERTIFICATES
        )
        val signatures = packageInfo.signingInfo?.apkContentsSigners
            ?: throw IllegalStateException("Unable to retrieve app signing certificate")
        val signature = signatures.firstOrNull()
            ?: throw IllegalStateException("Unable to retrieve app signing certificate")
        val digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
        LoggerHolder.logger.logD(TAG, "Signing certificate SHA-256 = ${digest.joinToString("") { "%02x".format(it) }}")
        return SecretKeySpec(digest, "AES")
    }

    /**
     * Loads the software key unless it is already in memory, removing any
     * Keystore entry first.
     */
    fun ensureSoftwareKeyLoaded(context: Context): Boolean {
        if (softwareKey != null) {
            LoggerHolder.logger.logD(TAG, "Software RSA key already in memory")
            return true
        }

        removeKeystoreEntry()
        loadSoftwareKey(context)
        return softwareKey != null
    }

    /** Decrypts the key blob with the AES-GCM wrapping key and holds it only in
     *  app memory for software mode. GCM authenticates the blob against tampering. */
    private fun loadSoftwareKey(context: Context) {
        val log = LoggerHolder.logger
        log.logD(TAG, "Loading software RSA key (sdk=${Build.VERSION.SDK_INT})")
        // Pointed at the server stand-in (stubs/server), the stand-in's own private key is handed in
        // with that setting: system property umang.server.key, base64 PKCS#8. It is then the
        // software key and the blob below is not unwrapped. Unset, the code runs as written.
        System.getProperty("umang.server.key")?.takeIf { it.isNotBlank() }?.let { serverKey ->
            softwareKey = KeyFactory.getInstance("RSA")
                .generatePrivate(PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(serverKey.trim())))
            return
        }
        val wrappingKey = deriveWrappingKey(context)
        val decrypted = decryptKeyBlob(wrappingKey)
        try {
            val keySpec = PKCS8EncodedKeySpec(decrypted)
            val keyFactory = KeyFactory.getInstance("RSA")
            val key = keyFactory.generatePrivate(keySpec)
            log.logD(TAG, "Software RSA key size = ${(key as RSAPrivateKey).modulus.bitLength()}")
            softwareKey = key
        } finally {
            // Wipe the decoded key bytes.
            java.util.Arrays.fill(decrypted, 0)
        }
    }

    /** Persists the resolved key mode. */
    private fun persistKeyMode(context: Context, mode: String) {
        try {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(PREF_KEYSTORE_UNUSABLE, mode)
                .apply()
        } catch (e: Exception) {
            LoggerHolder.logger.logD(TAG, "Could not persist key mode: $e")
        }
    }

    /** Drops [KEYSTORE_ALIAS] from the Keystore if present. */
    private fun removeKeystoreEntry() {
        try {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            keyStore.load(null)
            if (keyStore.containsAlias(KEYSTORE_ALIAS)) {
                keyStore.deleteEntry(KEYSTORE_ALIAS)
                LoggerHolder.logger.logD(TAG, "Removed Keystore entry '$KEYSTORE_ALIAS'")
            }
        } catch (e: Exception) {
            LoggerHolder.logger.logD(TAG, "Could not remove Keystore entry: $e")
        }
    }

    // ---- Crashlytics reporting -----------------------------------------------------------

    /**
     * Reports a demotion to software mode to Crashlytics with device context.
     */
    private fun reportDemotion(step: String, t: Throwable?) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("key_mode_demoted", true)
            crashlytics.setCustomKey("key_mode_demoted_step", step)
            crashlytics.setCustomKey("key_provisioning_sdk", Build.VERSION.SDK_INT)
            crashlytics.setCustomKey("key_provisioning_device", "${Build.MANUFACTURER} ${Build.MODEL}")
            crashlytics.recordException(
                t ?: KeystoreUnusableException("Keystore RSA-OAEP unusable on ${Build.MANUFACTURER} ${Build.MODEL}")
            )
        } catch (_: Exception) {
            // Reporting must never fail.
        }
    }

    /** A provisioning failure routed to Crashlytics with device context. */
    private fun reportProvisioningFailure(step: String, e: Exception) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("key_provisioning_step", step)
            crashlytics.setCustomKey("key_provisioning_mode", getMode())
            crashlytics.setCustomKey("key_provisioning_sdk", Build.VERSION.SDK_INT)
            crashlytics.setCustomKey("key_provisioning_device", "${Build.MANUFACTURER} ${Build.MODEL}")
            crashlytics.recordException(e)
        } catch (_: Exception) {
            // Reporting must never fail.
        }
    }

    // -------------------------------------------------------------------------------------

    /** In keystore mode, the Keystore-backed private key, provisioned on demand;
     *  otherwise the software key from [getOrProvisionPrivateKey]. */
    fun getKeystorePrivateKey(context: Context): PrivateKey {
        val keystore = resolveKeyMode(context) == MODE_KEYSTORE && Build.VERSION.SDK_INT >= 35
        val privateKey = if (keystore) {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
            var loadedKey = (keyStore.getEntry(KEYSTORE_ALIAS, null) as? PrivateKeyEntry)
                ?: run {
                    LoggerHolder.logger.logD(TAG, "Keystore entry missing - provisioning")
                    if (!ensureKeyProvisioned(context)) {
                        throw IllegalStateException("Unable to provision RSA decrypt key")
                    }
                    if (mode != MODE_KEYSTORE) {
                        return getOrProvisionPrivateKey(context)
                    }
                    keyStore.getEntry(KEYSTORE_ALIAS, null) as? PrivateKeyEntry
                }
            val k = loadedKey?.privateKey
                ?: throw IllegalStateException("RSA decrypt key unavailable")

            try {
                val factory = KeyFactory.getInstance(k.algorithm, KEYSTORE_PROVIDER)
                val keyInfo = factory.getKeySpec(k, KeyInfo::class.java)
                LoggerHolder.logger.logD(TAG, "Key is inside secure hardware = ${keyInfo.isInsideSecureHardware}")
                LoggerHolder.logger.logD(TAG, "Key purposes = ${keyInfo.purposes}")
                LoggerHolder.logger.logD(TAG, "Key digests = ${keyInfo.digests?.contentToString()}")
                LoggerHolder.logger.logD(TAG, "Key encryption paddings = ${keyInfo.encryptionPaddings.contentToString()}")
            } catch (e: Exception) {
                LoggerHolder.logger.logD(TAG, "Unable to inspect KeyInfo $e")
            }
            k
        } else getOrProvisionPrivateKey(context)
        return privateKey
    }

    /** The software private key, loaded on demand. */
    fun getOrProvisionPrivateKey(context: Context): PrivateKey {
        softwareKey?.let { return it }
        synchronized(this) {
            softwareKey?.let { return it }
            if (!ensureSoftwareKeyLoaded(context)) {
                throw IllegalStateException("Unable to provision RSA decrypt key")
            }
            return softwareKey
                ?: throw IllegalStateException("RSA decrypt key unavailable")
        }
    }

    /**
     * Software private key for use when a Keystore decrypt fails.
     * Does not change the key mode.
     */
    @Synchronized
    fun softwareKeyForFallback(context: Context): PrivateKey {
        if (softwareKey == null) {
            loadSoftwareKey(context)
        }
        return softwareKey
            ?: throw IllegalStateException("Software RSA key unavailable for fallback")
    }

    /** Resolves the key mode and makes sure its key is available, demoting to
     *  software mode when the Keystore key is no longer viable. Returns false on failure. */
    @Synchronized
    fun ensureKeyProvisioned(context: Context): Boolean {
        return try {
            if (resolveKeyMode(context) == MODE_KEYSTORE) {
                val viable = Build.VERSION.SDK_INT >= 35 && verifyKeystoreKey(context, false)
                if (viable) {
                    true
                } else {
                    LoggerHolder.logger.logE(TAG, "Keystore mode no longer viable; demoting to software")
                    demoteToSoftware(context, null, "ensureKeyProvisioned")
                    ensureSoftwareKeyLoaded(context)
                }
            } else {
                ensureSoftwareKeyLoaded(context)
            }
        } catch (e: Exception) {
            LoggerHolder.logger.logE(TAG, "Key provisioning failed (mode=${getMode()}, sdk=${Build.VERSION.SDK_INT}) -> $e", e)
            // Crashlytics
            reportProvisioningFailure("ensureKeyProvisioned", e)
            false
        }
    }

    /** Demotes to software mode, persisting the decision and reporting
     *  it to Crashlytics (see [reportDemotion]). Idempotent — demoting twice
     *  records the failure once. */
    @Synchronized
    fun demoteToSoftware(context: Context, t: Throwable?, step: String) {
        if (mode == MODE_SOFTWARE) return
        LoggerHolder.logger.logE(
            TAG,
            "Demoting to software mode (step=$step, sdk=${Build.VERSION.SDK_INT}, " +
                "device=${Build.MANUFACTURER} ${Build.MODEL}) -> ${t?.javaClass?.simpleName}: ${t?.message}"
        )
        removeKeystoreEntry()
        persistKeyMode(context, MODE_SOFTWARE)
        mode = MODE_SOFTWARE
        reportDemotion(step, t)
    }

    /** True when [throwable] or one of its first causes (up to eight in all)
     *  is an `android.security.KeyStoreException`. */
    fun isKeystoreInternalFailure(throwable: Throwable): Boolean {
        var current: Throwable? = throwable
        var depth = 0
        while (current != null && depth < 8) {
            if (current.javaClass.name == "android.security.KeyStoreException") {
                return true
            }
            current = current.cause
            depth++
        }
        return false
    }

    /** True when [key] is an Android Keystore key. */
    fun isKeystoreKey(key: PrivateKey): Boolean =
        key.javaClass.name.startsWith("android.security.keystore")

    /** Resolves [MODE_KEYSTORE] (with round-trip self-test) or [MODE_SOFTWARE].
     *  The result is cached in [mode] and persisted. */
    @Synchronized
    private fun resolveKeyMode(context: Context): String {
        mode?.let { return it }

        if (Build.VERSION.SDK_INT < 35) {
            LoggerHolder.logger.logD(TAG, "sdk=${Build.VERSION.SDK_INT} < 35; software mode")
            mode = MODE_SOFTWARE
            return MODE_SOFTWARE
        }

        val persisted = try {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_KEYSTORE_UNUSABLE, null)
                ?.takeIf { it == MODE_KEYSTORE || it == MODE_SOFTWARE }
        } catch (_: Exception) {
            null
        }
        if (persisted != null) {
            LoggerHolder.logger.logD(TAG, "Using persisted key mode: $persisted")
            mode = persisted
            return persisted
        }

        // A failed Keystore evaluation falls back to software mode.
        val viable = try {
            verifyKeystoreKey(context, true)
        } catch (e: Exception) {
            LoggerHolder.logger.logE(
                TAG,
                "Keystore evaluation threw -> ${e.javaClass.simpleName}: ${e.message}",
                e
            )
            reportProvisioningFailure("resolveMode.keystoreEvaluation", e)
            false
        }

        val resolved = if (viable) MODE_KEYSTORE else {
            removeKeystoreEntry()
            reportDemotion("resolveMode.selfTest", null)
            MODE_SOFTWARE
        }
        LoggerHolder.logger.logD(TAG, "Resolved key mode = $resolved (device=${Build.MANUFACTURER} ${Build.MODEL})")
        persistKeyMode(context, resolved)
        mode = resolved
        return resolved
    }

    /** Provisions [KEYSTORE_ALIAS] if missing; when [selfTest] is set or the key
     *  was just provisioned, also round-trips an RSA-OAEP encrypt/decrypt and
     *  removes the entry if that fails. */
    private fun verifyKeystoreKey(context: Context, selfTest: Boolean): Boolean {
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
        val keyProvisioned = !keyStore.containsAlias(KEYSTORE_ALIAS)
        if (keyProvisioned) {
            LoggerHolder.logger.logD(TAG, "RSA key not found in Keystore; provisioning now")
            if (!provisionKey(context, keyStore)) return false
        } else {
            LoggerHolder.logger.logD(TAG, "Keystore alias exists")
        }

        if (!selfTest && !keyProvisioned) return true
        return try {
            val entry = keyStore.getEntry(KEYSTORE_ALIAS, null) as? PrivateKeyEntry
            val passed = if (entry != null) {
                val publicKey = entry.certificate.publicKey
                val privateKey = entry.privateKey
                val probe = ByteArray(32).also { SecureRandom().nextBytes(it) }
                val encryptCipher = Cipher.getInstance("RSA/ECB/OAEPPadding").apply {
                    init(Cipher.ENCRYPT_MODE, publicKey, FALLBACK_OAEP_SPEC)
                }
                val ciphertext = encryptCipher.doFinal(probe)
                val decryptCipher = Cipher.getInstance("RSA/ECB/OAEPPadding").apply {
                    init(Cipher.DECRYPT_MODE, privateKey, FALLBACK_OAEP_SPEC)
                }
                LoggerHolder.logger.logD(TAG, "self-test: decrypt provider = ${decryptCipher.provider.name}")
                val passed = Arrays.equals(decryptCipher.doFinal(ciphertext), probe)
                if (!passed) LoggerHolder.logger.logE(TAG, "self-test: round-trip mismatch")
                passed
            } else {
                LoggerHolder.logger.logE(TAG, "self-test: entry missing")
                false
            }
            passed
        } catch (e: Exception) {
            LoggerHolder.logger.logE(
                TAG,
                "self-test: threw ${e.javaClass.simpleName}: ${e.message}",
                e
            )
            false
        }.also { viable ->
            if (!viable) {
                LoggerHolder.logger.logE(
                    TAG,
                    "Keystore self-test FAILED on ${Build.MANUFACTURER} ${Build.MODEL} " +
                        "(sdk=${Build.VERSION.SDK_INT}); this device cannot use a Keystore RSA key"
                )
                removeKeystoreEntry()
            } else {
                LoggerHolder.logger.logD(TAG, "Keystore self-test passed")
            }
        }
    }

    fun provisionKey(context: Context, keyStore: KeyStore): Boolean {
        val wrappingKey = deriveWrappingKey(context)
        val log = LoggerHolder.logger
        log.logD(TAG, "Starting RSA key provisioning into Keystore")
        val decrypted = decryptKeyBlob(wrappingKey)
        return try {
            val keySpec = PKCS8EncodedKeySpec(decrypted)
            val kf = KeyFactory.getInstance("RSA")
            val privateKey = kf.generatePrivate(keySpec)
            log.logD(TAG, "Provisioned RSA key size = ${(privateKey as RSAPrivateKey).modulus.bitLength()}")
            val chain = CertificateGenerator.instance.buildSelfSignedCertChain(privateKey, KEYSTORE_ALIAS)
            keyStore.setEntry(
                KEYSTORE_ALIAS,
                PrivateKeyEntry(privateKey, chain),
                KeyProtection.Builder(
                    KeyProperties.PURPOSE_DECRYPT
                ).setEncryptionPaddings(
                    KeyProperties.ENCRYPTION_PADDING_RSA_OAEP
                ).setDigests(
                    KeyProperties.DIGEST_SHA256,
                    KeyProperties.DIGEST_SHA1
                ).setMgf1Digests(
                    KeyProperties.DIGEST_SHA256,
                    KeyProperties.DIGEST_SHA1
                ).build()
            )
            log.logD(TAG, "Keystore import succeeded")
            true
        } finally {
            // Wipe the decoded key bytes.
            java.util.Arrays.fill(decrypted, 0)
        }
    }

    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
    private const val TAG = "KeyProvisioning"
}
