/*
 * Decrypts server payloads whose AES key and IV are wrapped with RSA-OAEP and whose body is
 * AES-CBC. decryptAes loads the keystore private key, splits the payload and sends each wrapped
 * part through decryptRsa, which delegates to decryptRsaWithKey. When a keystore key fails inside
 * the keystore, decryptRsa retries with a software key and then has RsaKeyProvisioner demote to
 * software, while other errors reach the caller unchanged.
 */
package app.biometric

import android.os.Build
import app.format.RsaKeyProvisioner
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.UmangApplication
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * DecryptionUtils
 * ---------------
 * RSA-OAEP and AES-CBC decryption.
 *
 * · decryptRsa / decryptRsaWithKey – RSA private key decryption with a
 *   software-key fallback when a keystore key fails inside the keystore.
 *
 * · decryptAes – Three-part server payload decryption:
 *   base64(rsaEncAesKey) : base64(rsaEncIv) : base64(aesEncData)
 */
internal object DecryptionUtils {

    private const val TAG = "DecryptionUtils"

    // ──────────────────────────────────────────────────────────────
    // RSA
    // ──────────────────────────────────────────────────────────────

    fun decryptRsa(encrypted: ByteArray, privateKey: PrivateKey): ByteArray {
        // If the software retry also fails, that exception propagates too, so the caller gets
        // either plaintext or an exception.
        return try {
            decryptRsaWithKey(encrypted, privateKey)
        } catch (e: Exception) {
            // Only internal keystore failures of a keystore key fall back to the
            // software key; any other exception propagates upward.
            if (!RsaKeyProvisioner.isKeystoreKey(privateKey) ||
                !RsaKeyProvisioner.isKeystoreInternalFailure(e)
            ) {
                throw e
            }

            LoggerHolder.logger.logE(
                TAG,
                "Keystore RSA decrypt failed at TEE level on ${Build.MANUFACTURER} ${Build.MODEL}" +
                        "; retrying with software key -> ${e.javaClass.simpleName}: ${e.message}",
                e,
            )

            val appContext = UmangApplication.instance
            val fallbackResult = decryptRsaWithKey(
                encrypted,
                RsaKeyProvisioner.softwareKeyForFallback(appContext),
            )
            // Runs only after the software retry has succeeded, because an exception from the
            // retry skips this line.
            RsaKeyProvisioner.demoteToSoftware(appContext, e, "decryptRSA.runtimeFallback")
            fallbackResult
        }
    }

    private fun decryptRsaWithKey(encrypted: ByteArray, privateKey: PrivateKey): ByteArray {
        LoggerHolder.logger.logD(TAG, "RSA private key class = ${privateKey.javaClass.name}")
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        // Both the OAEP digest and the MGF1 digest are pinned to SHA-256, so the sender must use
        // the same pair or doFinal fails.
        val spec = OAEPParameterSpec(
            "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT,
        )
        LoggerHolder.logger.logD(TAG, "RSA cipher provider = ${cipher.provider.name}")
        cipher.init(Cipher.DECRYPT_MODE, privateKey, spec)
        // Logged again because the JCA may choose the provider only at init, once it sees the key
        // type.
        LoggerHolder.logger.logD(TAG, "RSA cipher provider (post-init) = ${cipher.provider.name}")
        return cipher.doFinal(encrypted)
    }

    // ──────────────────────────────────────────────────────────────
    // AES
    // ──────────────────────────────────────────────────────────────

    /**
     * Decrypt a three-part server payload: `base64(rsaEncAesKey):base64(rsaEncIv):base64(aesEnc)`
     */
    fun decryptAes(encryptedPayload: String): String {
        val privateKey = RsaKeyProvisioner.getKeystorePrivateKey(UmangApplication.instance)

        // Standard Base64 has no colon, so exactly two separators are expected, and a payload with
        // any extra colon fails the check below.
        val outerParts = encryptedPayload.split(":")
        require(outerParts.size == 3) {
            "Invalid encrypted response: expected 3 parts, got ${outerParts.size}"
        }

        // The basic decoder rejects line breaks and URL-safe characters with an
        // IllegalArgumentException.
        val encryptedAesKey = Base64.getDecoder().decode(outerParts[0])
        val encryptedIvBytes = Base64.getDecoder().decode(outerParts[1])
        val encryptedData = Base64.getDecoder().decode(outerParts[2])

        // The unwrapped key length picks the AES variant, and cipher init throws unless it is 16,
        // 24 or 32 bytes.
        val aesKey = SecretKeySpec(decryptRsa(encryptedAesKey, privateKey), "AES")
        val ivBytes = decryptRsa(encryptedIvBytes, privateKey)
        requireNotNull(encryptedData)
        requireNotNull(ivBytes)
        // CBC needs an IV of exactly one AES block, which is 16 bytes.
        require(ivBytes.size == 16) { "Invalid AES-CBC IV length: ${ivBytes.size}" }

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey.encoded, "AES"), IvParameterSpec(ivBytes))
        // A wrong key or IV usually shows up here as a padding failure rather than as wrong text.
        return cipher.doFinal(encryptedData).toString(Charsets.UTF_8)
    }
}
