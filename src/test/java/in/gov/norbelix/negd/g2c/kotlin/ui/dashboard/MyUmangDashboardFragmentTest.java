package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home's first tab (MyUmang): its sections filled from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class MyUmangDashboardFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Job 22 (a guest): a quick-service tile opens its category's services; the counts show the server's numbers. */
    @Test
    public void guestQuickServiceTileListsItsServices() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:Popular");
        device.waitForText("Book Refill");
        assertTrue(device.shows("View Passbook") && device.shows("Gas Cylinder Booking"));
        device.steps("tap:Close", "scroll:37"); // the counts card: the server's number of services
        assertTrue(device.shows("Join the movement"));
    }
}
