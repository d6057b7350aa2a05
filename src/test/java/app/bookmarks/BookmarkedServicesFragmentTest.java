package app.bookmarks;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A bookmark's way back: the home's bookmarks card removes it again, and all services shows it unbookmarked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class BookmarkedServicesFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void bookmarkRemovedFromTheHomeCard() throws Exception {
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500029", "135792"));
        device.steps("tap:Services", "tap:All services", "tap:Add Passport Services to favourites", "back", "tap:My Umang",
                "tap:Remove Passport Services from favourites, Button");
        device.waitFor(() -> !device.shows("Police and Legal")); // the card's row of the service
        device.steps("tap:Services", "tap:All services");
        device.waitForText("Passport Services");
        assertTrue(device.shows("Add Passport Services to favourites"));
    }
}
