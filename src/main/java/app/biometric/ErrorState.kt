package app.biometric

import app.format.RsaKeyProvisioner
import `in`.gov.norbelix.negd.g2c.UmangApplication
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts request bodies in the three-part format that [DecryptionUtils.decryptAes] reads:
 * base64(RSA-OAEP(aesKey)) : base64(RSA-OAEP(iv)) : base64(AES-256-CBC(text)), OAEP with SHA-256
 * for digest and MGF1. The RSA public key is the one of the provisioned private key (its modulus
 * and public exponent, as CertificateGenerator rebuilds it).
 */
object ErrorState {

    private val random = SecureRandom()

    fun encryptAes(plainText: String): String {
        val publicKey = publicKey()
        val aesKey = ByteArray(32).also { random.nextBytes(it) }
        val iv = ByteArray(16).also { random.nextBytes(it) }

        val rsa = Cipher.getInstance("RSA/ECB/OAEPPadding")
        rsa.init(
            Cipher.ENCRYPT_MODE, publicKey,
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT),
        )
        val encryptedKey = rsa.doFinal(aesKey)
        val encryptedIv = rsa.doFinal(iv)

        val aes = Cipher.getInstance("AES/CBC/PKCS5Padding")
        aes.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(iv))
        val encryptedData = aes.doFinal(plainText.toByteArray(Charsets.UTF_8))

        val encoder = Base64.getEncoder()
        return encoder.encodeToString(encryptedKey) + ":" + encoder.encodeToString(encryptedIv) + ":" +
            encoder.encodeToString(encryptedData)
    }

    private fun publicKey(): PublicKey {
        val privateKey = RsaKeyProvisioner.getOrProvisionPrivateKey(UmangApplication.instance)
        val crtKey = privateKey as? RSAPrivateCrtKey
            ?: throw IllegalStateException("RSA key has no public part")
        return KeyFactory.getInstance("RSA")
            .generatePublic(RSAPublicKeySpec(crtKey.modulus, crtKey.publicExponent))
    }
}
