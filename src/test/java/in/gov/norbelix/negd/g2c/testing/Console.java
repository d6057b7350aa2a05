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
                original.write(b);
                synchronized (seen) {
                    seen.write(b);
                }
            }
        }, true));
    }

    /** The code of the last "[SMS] to MOBILE: CODE is your OTP (PURPOSE)" line, or null. */
    public String lastOtp(String purpose) {
        String text;
        synchronized (seen) {
            text = seen.toString(StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("\\[SMS\\] to [^:]*: (\\d+) is your OTP \\(" + Pattern.quote(purpose) + "\\)").matcher(text);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** The link of the last "[MAIL] to EMAIL: verify your email at LINK" line, or null. */
    public String lastMailLink(String email) {
        String text;
        synchronized (seen) {
            text = seen.toString(StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("\\[MAIL\\] to " + Pattern.quote(email) + ": verify your email at (\\S+)").matcher(text);
        String link = null;
        while (m.find()) {
            link = m.group(1);
        }
        return link;
    }

    @Override
    public void close() {
        System.setOut(original);
    }
}
