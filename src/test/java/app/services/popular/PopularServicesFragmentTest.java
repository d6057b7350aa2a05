package app.services.popular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 28: the Services tab's popular, trending and new "view all" lists show the server's lists, and only those. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class PopularServicesFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Each case starts from a fresh install (the onboarding's Skip shown again). */
    @Before
    public void freshInstall() {
        LoginOtpFragmentTest.freshInstall();
    }

    @Test
    public void viewAllListsShowTheServersLists() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:Services", "tap:View all (6)");
        device.waitForText("Apply for Passport");
        assertFalse(device.shows("Know Your Refund Status")); // Income Tax's: not popular
        device.steps("back", "tap:Trending services", "tap:View all (5)");
        device.waitForText("Provident Fund");
        assertFalse(device.shows("Passport Services"));
        device.steps("back", "tap:Upcoming services", "tap:View all (6)");
        device.waitForText("Gas Cylinder Booking");
        assertFalse(device.shows("Passport Services"));
    }

    /** A popular service's tap opens it with no language of its own (it has none), not with its URL as one. */
    @Test
    public void aPopularServiceOpensWithoutItsUrlAsTheLanguage() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:Services", "tap:View all (6)", "tap:Apply for Passport", "tap:Continue");
        assertTrue(device.top() instanceof CommonWebViewActivity);
        assertEquals(System.getProperty("umang.server") + "web/service/10201", device.top().getIntent().getStringExtra("service_url"));
        assertEquals("", device.top().getIntent().getStringExtra("service_language"));
    }
}
