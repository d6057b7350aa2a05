package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus.AboutUsWebViewActivity;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 55: from the side menu's "Help & Support" a guest reaches the FAQ, dials the support line and writes to support. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class PhoneSupportFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void faqPhoneAndEmailSupportOpen() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:profileImage", "tap:Help & Support", "tap:Help FAQ");
        device.waitFor(() -> device.top() instanceof AboutUsWebViewActivity && String.valueOf(
                ((WebView) device.top().findViewById(R.id.webView_0999)).getUrl()).contains("/help/faqs/list"));

        // what the device hands to other apps (the dialer, the mail app) is printed as it goes out
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                original.write(b);
            }
        }, true));
        try {
            device.steps("back", "tap:Help & Support", "tap:Phone support", "tap:I would like to call", "back",
                    "tap:Help & Support", "tap:Email support", "tap:I would like to write");
        } finally {
            System.setOut(original);
        }
        String started = out.toString();
        assertTrue(started, started.contains("(started outside the app: tel:")
                && started.contains("action=android.intent.action.DIAL"));
        assertTrue(started, started.contains("(started outside the app: mailto:")
                && started.contains("action=android.intent.action.SENDTO"));
    }
}
