package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus;

import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 57: a guest opens "About us" from the side menu, its terms and then its privacy policy, in the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class AboutUsFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    private static String page(Device device) {
        WebView view = device.top().findViewById(R.id.webView_0999);
        return view == null ? "" : String.valueOf(view.getUrl());
    }

    @Test
    public void termsAndPrivacyPolicyOpenInTheApp() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:profileImage", "tap:About us", "tap:Terms of services");
        device.waitFor(() -> device.top() instanceof AboutUsWebViewActivity
                && page(device).contains("/help/terms-and-conditions.htm"));
        device.steps("back", "tap:Privacy policy");
        device.waitFor(() -> device.top() instanceof AboutUsWebViewActivity
                && page(device).contains("/help/privacy-policy.htm"));
        assertTrue(device.shows("Back"));
    }
}
