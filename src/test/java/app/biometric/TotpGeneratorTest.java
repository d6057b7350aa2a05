package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;

import org.junit.Test;

/** Job 60: the authenticator's code is RFC 6238 (HMAC-SHA1, six digits) over 60-second steps. */
public class TotpGeneratorTest {
    // RFC 4226's test secret "12345678901234567890", Base32-encoded.
    private static final String SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";

    @Test
    public void codeIsTheHotpOfTheCurrentMinute() throws Exception {
        long before = System.currentTimeMillis() / 60000;
        Pair<String, Integer> totp = TotpGenerator.INSTANCE.generateTotpWithCounter(SECRET);
        long after = System.currentTimeMillis() / 60000;

        String expected = hotp("12345678901234567890".getBytes("US-ASCII"), before);
        if (before == after) {
            assertEquals(expected, totp.getFirst());
        }
        assertTrue(totp.getSecond() >= 1 && totp.getSecond() <= 60);
    }

    @Test
    public void paddingAndLowerCaseAreAcceptedAndABadCharacterIsRefused() {
        assertEquals(6, TotpGenerator.INSTANCE.generateTotpWithCounter(SECRET.toLowerCase() + "====").getFirst().length());
        assertThrows(IllegalArgumentException.class, () -> TotpGenerator.INSTANCE.generateTotpWithCounter("ABC1"));
    }

    @Test
    public void lowerCaseIUnderATurkishLocaleDecodesAsI() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            // Turkish upper-cases 'i' to a dotted capital, which is not Base32.
            long minute = System.currentTimeMillis() / 60000;
            String lower = TotpGenerator.INSTANCE.generateTotpWithCounter("mfrgi3df").getFirst();
            String upper = TotpGenerator.INSTANCE.generateTotpWithCounter("MFRGI3DF").getFirst();
            if (minute == System.currentTimeMillis() / 60000) {
                assertEquals(upper, lower);
            }
        } finally {
            Locale.setDefault(saved);
        }
    }

    /** RFC 4226 section 5.3, as the RFC's reference code computes it. */
    private static String hotp(byte[] key, long counter) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        return String.format("%06d", binary % 1_000_000);
    }
}
