package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 63: the side menu's Signal Sudhaar reads the device's signal and reports it; the server's answer shows. */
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
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:Allow", "tap:profileImage", "tap:Signal Sudhaar", "tap:Allow", "tap:Report");
        device.waitFor(() -> "Observation recorded.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
