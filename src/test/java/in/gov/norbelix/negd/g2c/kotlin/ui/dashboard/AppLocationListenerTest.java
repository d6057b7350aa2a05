package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static org.junit.Assert.assertEquals;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import provider.RepositoryProvider;

/** Job 69: the home reads the device location and stores the state it lies in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class AppLocationListenerTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The device in New Delhi: once the location is allowed, the assistant's greeting shows the place. */
    @Test
    public void deviceLocationPicksTheState() throws Exception {
        Device device = new Device(1000);
        device.setLocation(28.62, 77.21, "Delhi", "New Delhi");
        device.launch().steps("tap:Skip", "tap:Allow", "tap:Switch to UMANG Intelligence");
        device.waitForText("New Delhi");
        assertEquals("Delhi", RepositoryProvider.storageRepository.getStringSharedPreference("current_state_name", ""));
        assertEquals("28.62", RepositoryProvider.storageRepository.getStringSharedPreference("PrefUserLat", ""));
    }
}
