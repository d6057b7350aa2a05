package utils;

import java.util.Objects;

/** Small string helpers of the Java screens. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** The parts one after another ("null" for a null part, as string concatenation does). */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Logs msg with the exception as an error under tag. */
    public static void logException(String msg, Exception e, app.ui.AppLogger logger, String tag) {
        logger.logE(tag, msg, e);
    }

    /** The same as concat. */
    public static String join(Object... parts) {
        return concat(parts);
    }

    /** Two ids side by side, as a stored SIM id carries subscription id and ICC id. */
    public static String combine(String first, String second) {
        return concat(first, second);
    }

    /** text.substring(start, end), clamped to the text. */
    public static String substring(int end, int start, String text) {
        if (text == null) {
            return "";
        }
        int e = Math.min(Math.max(end, 0), text.length());
        int s = Math.min(Math.max(start, 0), e);
        return text.substring(s, e);
    }

    /** The text without its last count characters (from index start on). */
    public static String trimEnd(int count, int start, String text) {
        if (text == null) {
            return "";
        }
        int end = Math.max(start, text.length() - count);
        return text.substring(Math.min(start, end), end);
    }

    /** The value; a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    /** A progress value behind its marker, as the upload log writes it. */
    public static String formatProgress(Object value, String marker) {
        return marker + " " + value;
    }
}
