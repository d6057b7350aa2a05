/*
 * Computes a six-digit one-time code for the current minute by Base32-decoding the secret, writing
 * the minute count as an 8-byte big-endian counter, applying HMAC-SHA1 and truncating the hash. An
 * invalid Base32 character throws before the try block, while any error during the HMAC step
 * returns an empty code with 0 seconds.
 */
package app.biometric

import app.ui.ExceptionUtils
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.pow

object TotpGenerator {

    /**
     * Generates a 6-digit TOTP from a Base32-encoded secret using HMAC-SHA1 and a 60-second period.
     *
     * @param base32Secret Base32-encoded TOTP secret
     * @return Pair of TOTP code and seconds remaining in the current period
     */
    fun generateTotpWithCounter(base32Secret: String): Pair<String, Int> {
        val timeSeconds = (System.currentTimeMillis() / 1000).toInt()
        val totalTimeInMinute = (timeSeconds / 60) * 60
        // The counter is whole minutes since the epoch: at 125 seconds, totalTimeInMinute is 120,
        // counter is 2 and h is 5.
        val counter = (totalTimeInMinute / 60).toLong()
        val h = timeSeconds % 60

        // Base32-decode the secret
        val normalized = base32Secret.replace("=", "").uppercase(Locale.ROOT)
        val key = ByteArray(normalized.length * 5 / 8)
        var buffer = 0
        var bitsLeft = 0
        var index = 0
        for (ch in normalized.toCharArray()) {
            val value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(ch)
            require(value >= 0) { "Invalid Base32 char: $ch" }
            buffer = (buffer shl 5) or value
            bitsLeft += 5
            if (bitsLeft >= 8) {
                bitsLeft -= 8
                key[index++] = ((buffer shr bitsLeft) and 0xFF).toByte()
            }
        }

        return try {
            val counterBytes = ByteArray(8)
            var c = counter
            for (i in 7 downTo 0) { counterBytes[i] = (c and 0xFF).toByte(); c = c shr 8 }

            val mac = Mac.getInstance("HmacSHA1")
            mac.init(SecretKeySpec(key, "HmacSHA1"))
            val hash = mac.doFinal(counterBytes)

            // The low nibble of the last byte gives an offset from 0 to 15, so offset + 3 stays
            // inside the 20-byte SHA-1 hash.
            val offset = hash[hash.size - 1].toInt() and 0x0F
            // Masking the top byte with 0x7F keeps the 31-bit value non-negative before it is
            // taken modulo 1,000,000.
            val code = ((hash[offset].toInt() and 0x7F) shl 24 or
                    ((hash[offset + 1].toInt() and 0xFF) shl 16) or
                    ((hash[offset + 2].toInt() and 0xFF) shl 8) or
                    (hash[offset + 3].toInt() and 0xFF)) % 10.0.pow(6).toInt()
            val delayCounter = 60 - h
            // The %06d format keeps leading zeros, so 4321 becomes 004321.
            Pair(String.format("%06d", code), delayCounter)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            Pair("", 0)
        }
    }
}
