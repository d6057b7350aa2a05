package in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

/** Job 34: the home toolbar's search bar opens global search; two queries list what matches, one under three letters is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class GlobalSearchActivityTest {
    private static final String FIELD = "type:Search services, departments and schemes=";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void guestSearchesFromTheHomeToolbar() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Allow", "tap:Search", FIELD + "passport", "enter");
        device.waitForText("Apply for Passport");
        assertTrue(device.shows("Passport Services"));
        assertTrue(device.top() instanceof GlobalSearchActivity);
        assertTrue(device.shows("Departments")); // the result tabs

        device.steps(FIELD + "income", "enter");
        device.waitForText("Income Tax");
        assertFalse(device.shows("Apply for Passport"));

        device.steps(FIELD + "ab", "enter");
        assertEquals("Type at least three letters to search", ShadowToast.getTextOfLatestToast());
    }
}
