package listeners;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** Box 5 of the OTP (see OtpBox1Watcher). */
public class OtpBox5Watcher extends OtpBox1Watcher {
    public OtpBox5Watcher(AltMobileOTPActivity screen) {
        super(screen, 4);
    }
}
