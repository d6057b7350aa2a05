package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 33: the side menu's service directory is searched, filtered by a state, and shows a department's details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class ServiceDirectoryFragmentTest {

    /** The guest's steps from the launcher to the side menu's service directory. */
    public static final String[] OPEN_DIRECTORY = {"tap:Skip", "tap:Allow", "tap:profileImage", "tap:Service directory"};

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void directoryIsSearchedFilteredAndShowsDetails() throws Exception {
        Device device = new Device(1000).launch();
        device.steps(OPEN_DIRECTORY);
        device.waitForText("Service found: 17"); // the stand-in's departments

        device.step("type:Search services=pass");
        device.waitForText("Service found: 1");
        assertTrue(device.shows("Passport Services"));
        assertFalse(device.shows("Provident Fund"));

        device.steps("type:Search services=", "tap:Filter", "tap:Delhi", "tap:Apply");
        device.waitForText("Service found: 1");
        assertTrue(device.shows("Delhi Transport"));
        assertFalse(device.shows("Passport Services"));

        device.step("tap:Delhi Transport");
        device.waitForText("Delhi Transport office, Government building");
        assertTrue(device.shows("Bus passes and permits in Delhi."));
    }
}
