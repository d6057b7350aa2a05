package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 63: the side menu's Signal Sudhaar reads the device's signal (the cell the phone is registered on) and reports it;
 * the server gets the reading and its answer shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class SignalSudhaarTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void signalReadingReachesTheServer() throws Exception {
        Device device = new Device(1000);
        device.setSignal("Jio", "405857", 26113, -97);
        device.launch().waitForText("Skip");
        try (Console console = new Console()) {
            device.steps("tap:Skip", "tap:Allow", "tap:profileImage", "tap:Signal Sudhaar", "tap:Allow");
            device.waitForText("Jio 4G: signal strength -97");
            device.steps("tap:Report");
            device.waitFor(() -> "Observation recorded.".equals(ShadowToast.getTextOfLatestToast()));
            String observation = console.lastSignalObservation();
            assertTrue("the observation: " + observation, observation != null
                    && observation.contains("\"operaterName\":\"Jio\",\"signalStrength\":-97,\"technology\":\"LTE\"")
                    && observation.contains("\"cellId\":26113"));
        }
    }
}
