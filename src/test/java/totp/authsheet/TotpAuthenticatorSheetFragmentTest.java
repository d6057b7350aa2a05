package totp.authsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.TimerBubbleView;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import provider.RepositoryProvider;
import xf.UserProfileStore;

/**
 * Job 60: a registered user's department page asks for the authenticator (the "Common" bridge's showTotpAuthenticator);
 * the sheet shows the RFC 6238 code of the secret the server gave the user for this minute, and "Use code" hands the
 * code to the page's callback; the timer bubble over the page then counts its seconds down.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class TotpAuthenticatorSheetFragmentTest {

    @Test
    public void pageGetsTheCodeOfTheUsersSecret() throws Exception {
        TestServer.start();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500060", "135792"));
        device.steps("tap:Search", "type:Search services, departments and schemes=passport", "enter", "tap:Departments",
                "tap:Passport Services", "tap:Continue", "js:Common.checkBrowserSupported(true)", "back",
                "tap:Passport Services", "tap:Continue", "js:Common.showTotpAuthenticator(\"useCode\")");
        device.waitForText("Authenticator code");
        String secret = new UserProfileStore(RepositoryProvider.storageRepository).getTotpKey();
        long minute = System.currentTimeMillis() / 60000;
        List<String> codes = Arrays.asList(hotp(secret, minute), hotp(secret, minute - 1));
        String shown = codes.stream().filter(device::shows).findFirst().orElse(null);
        assertTrue("none of " + codes + " shown", shown != null);

        device.step("tap:Use code");
        WebView page = CommonWebViewActivityTest.pageView(device.top().getWindow().getDecorView());
        assertTrue(device.top() instanceof CommonWebViewActivity);
        assertEquals("useCode(\"" + shown + "\")", shadowOf(page).getLastEvaluatedJavascript());
        // the timer bubble over the page counts the minute down (0:59, 0:58 ...)
        assertTrue(device.waitForText("0:5") instanceof TimerBubbleView);
    }

    /** RFC 4226 HOTP of the Base32 secret at the counter (RFC 6238: the counter is the time step), six digits. */
    private static String hotp(String base32, long counter) throws Exception {
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : base32.toCharArray()) {
            buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                key.write((buffer >> bits) & 0xff);
            }
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        return String.format("%06d", binary % 1_000_000);
    }
}
