package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static org.junit.Assert.assertFalse;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The air-quality card of the MyUmang tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class AirQualityStateTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Job 25: on a device in New Delhi that allowed its location, the home (opened again) offers "Check Air Quality",
     * and the check shows the reading of the city's station.
     */
    @Test
    public void checkAirQualityShowsTheNearestStation() throws Exception {
        Device device = new Device(1000);
        device.setLocation(28.62, 77.21, "Delhi", "New Delhi");
        device.launch().steps("tap:Skip", "tap:Allow", "back", "launch", "tap:Check Air Quality");
        device.waitForText("New Delhi Central");
        assertFalse(device.shows("Check Air Quality")); // the card shows the reading in place of the prompt
    }
}
