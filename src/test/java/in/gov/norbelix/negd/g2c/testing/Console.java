package in.gov.norbelix.negd.g2c.testing;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server stand-in's console, where an SMS "arrives": what it printed since the watch began. */
public final class Console implements AutoCloseable {

    private final PrintStream original = System.out;
    private final ByteArrayOutputStream seen = new ByteArrayOutputStream();

    public Console() {
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                write(new byte[] {(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                original.write(b, off, len); // whole, so that a character's bytes reach the console together
                synchronized (seen) {
                    seen.write(b, off, len);
                }
            }
        }, true));
    }

    /**
     * The code of the last "[SMS] to MOBILE: CODE is your OTP (PURPOSE)" line, or "[MAIL] to EMAIL: ..." (of any
     * purpose for null), or null.
     */
    public String lastOtp(String purpose) {
        return last(Pattern.compile("\\[(?:SMS|MAIL)\\] to [^:]*: (\\d+) is your OTP \\("
                + (purpose == null ? "[^)]*" : Pattern.quote(purpose)) + "\\)"));
    }

    /** The link of the last "[MAIL] to EMAIL: verify your email at LINK" line (to anyone for null), or null. */
    public String lastMailLink(String email) {
        return last(Pattern.compile("\\[MAIL\\] to " + (email == null ? "\\S+" : Pattern.quote(email))
                + ": verify your email at (\\S+)"));
    }

    /** The JSON of the last "signal observation: JSON" line (a Signal Sudhaar report the server got), or null. */
    public String lastSignalObservation() {
        return last(Pattern.compile("signal observation: (.*)"));
    }

    /** The first group of the last match of the line pattern in what was printed so far, or null. */
    private String last(Pattern line) {
        String text;
        synchronized (seen) {
            text = seen.toString(StandardCharsets.UTF_8);
        }
        Matcher m = line.matcher(text);
        String found = null;
        while (m.find()) {
            found = m.group(1);
        }
        return found;
    }

    @Override
    public void close() {
        System.setOut(original);
    }
}
