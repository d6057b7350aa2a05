package app.files;

import java.util.UUID;

/**
 * The per-request stamp headers: X-REQUEST-TSTAMP (the time the request is made, in milliseconds)
 * and X-REQUEST-UV (a value unique to the request).
 */
public final class RequestStampUtils {
    private RequestStampUtils() {
    }

    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getUniqueNumber() {
        return UUID.randomUUID().toString();
    }
}
