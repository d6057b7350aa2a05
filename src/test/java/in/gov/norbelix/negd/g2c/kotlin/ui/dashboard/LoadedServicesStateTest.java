package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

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

/** The bookmarked-services card of a logged-in user's MyUmang tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class LoadedServicesStateTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Job 29: with six bookmarks the card offers "View All (6)" (past five), and its tap opens the bookmarks list. */
    @Test
    public void viewAllOpensTheBookmarkedServices() throws Exception {
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500129", "135792"));
        device.steps("tap:Services", "tap:All services");
        for (String name : new String[] {"Provident Fund", "Passport Services", "Income Tax", "Health Insurance Scheme",
                "Vehicle Registration", "Farmers Welfare"}) {
            device.step("tap:Add " + name + " to favourites");
            device.waitForText("Remove " + name + " from favourites");
        }
        device.steps("back", "tap:My Umang", "tap:View All (6)");
        device.waitForText("Farmers Welfare");
        assertTrue(device.shows("Provident Fund"));
    }
}
