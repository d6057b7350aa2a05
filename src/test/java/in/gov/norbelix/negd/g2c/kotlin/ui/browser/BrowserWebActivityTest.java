package in.gov.norbelix.negd.g2c.kotlin.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 59: an outside link of a department page opens in the in-app browser, which loads it under its title. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class BrowserWebActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void pageLinkOpensInTheInAppBrowser() throws Exception {
        Device device = new Device(1000).launch();
        device.steps(CommonWebViewActivityTest.SEARCH_PASSPORT);
        device.steps("tap:Passport Services", "tap:Continue",
                "js:Common.openWebView(\"https://www.example.org/help\",\"Help and FAQs\")");
        device.waitForText("Help and FAQs");
        assertTrue(device.top() instanceof BrowserWebActivity);
        assertEquals("https://www.example.org/help",
                shadowOf(Screens.webView(device.top().getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** A public page (an info popup's link) is loaded with the app's data header. */
    @Test
    public void publicPageCarriesTheAppDataHeader() throws Exception {
        Screens.installOnDevice(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserWebActivity.class)
                .putExtra("url", "https://www.example.org/info").putExtra("title", "Info").putExtra("is_public", true);
        BrowserWebActivity screen = Robolectric.buildActivity(BrowserWebActivity.class, intent).setup().get();
        assertTrue(shadowOf(Screens.webView(screen.getWindow().getDecorView()))
                .getLastAdditionalHttpHeaders().containsKey("X-App-Data"));
    }
}
