package app.biometric

import android.util.Base64
import app.ui.ExceptionUtils
import org.json.JSONObject
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec

/**
 * Verifies a signed NSSO token (header.payload.signature, RS256) and returns (verified, subject).
 * The signature is checked against the NSSO public key; the app ships none, so without a key no
 * token verifies. An expired token ("exp" in the past) never verifies.
 */
fun verifyJWTAndGetPayload(token: String, publicKey: PublicKey? = nssoPublicKey()): Pair<Boolean, String> {
    try {
        val parts = token.split('.')
        if (parts.size != 3 || publicKey == null) return Pair(false, "")
        val header = JSONObject(String(decodeBase64Url(parts[0]), Charsets.UTF_8))
        if (header.optString("alg") != "RS256") return Pair(false, "")
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initVerify(publicKey)
        signature.update("${parts[0]}.${parts[1]}".toByteArray(Charsets.US_ASCII))
        if (!signature.verify(decodeBase64Url(parts[2]))) return Pair(false, "")
        val payload = JSONObject(String(decodeBase64Url(parts[1]), Charsets.UTF_8))
        if (payload.has("exp") && payload.getLong("exp") * 1000 < System.currentTimeMillis()) {
            return Pair(false, "")
        }
        return Pair(true, payload.optString("sub"))
    } catch (e: Exception) {
        ExceptionUtils.printException(e)
        return Pair(false, "")
    }
}

private fun decodeBase64Url(value: String): ByteArray =
    Base64.decode(value, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

/**
 * Pointed at the server stand-in (stubs/server), NSSO tokens are signed with the stand-in's RSA key,
 * handed in with that setting (system property umang.server.key, base64 PKCS#8): its public half is
 * the NSSO key. Unset, there is none.
 */
private fun nssoPublicKey(): PublicKey? = System.getProperty("umang.server.key")?.takeIf { it.isNotBlank() }?.let {
    val key = KeyFactory.getInstance("RSA")
        .generatePrivate(PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(it.trim()))) as RSAPrivateCrtKey
    KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(key.modulus, key.publicExponent))
}
