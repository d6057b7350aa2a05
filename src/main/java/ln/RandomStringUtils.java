package ln;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * BBPS reference ids: random upper-case letters and digits followed by the Julian date and time of
 * now (the last digit of the year, the day of the year and hour and minute, "YDDDHHmm").
 */
public final class RandomStringUtils {

    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStringUtils() {
    }

    /** An id of the given length (at least the eight characters of the date part). */
    public static String getJulianDateAlphanumeric(int length) {
        String julian = new SimpleDateFormat("yyyyDDDHHmm", Locale.US).format(new Date()).substring(3);
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < Math.max(0, length - julian.length()); i++) {
            id.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return id.append(julian).toString();
    }
}
