package in.gov.norbelix.negd.g2c.kotlin.ui.maintenance;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 66: with maintenance published in Remote Config (downtime_dialog), the app's start stops at the maintenance
 * screen, which shows the published message; its Try again starts the app again, which stops there again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class UnderMaintenanceActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void publishedMaintenanceStopsTheStartAtTheMaintenanceScreen() throws Exception {
        TestServer.publishRemoteConfig("{\"downtime_dialog\": {\"maintenance_android\": true, "
                + "\"maintenance_info_message_android\": \"UMANG is under maintenance until 6 AM.\"}}");
        try {
            Device device = new Device(1000).launch();
            device.waitForText("UMANG is under maintenance until 6 AM.");
            assertTrue(device.top() instanceof UnderMaintenanceActivity);
            device.steps("tap:Try again");
            device.waitForText("UMANG is under maintenance until 6 AM.");
            assertTrue(device.top() instanceof UnderMaintenanceActivity);
        } finally {
            TestServer.publishRemoteConfig("{\"downtime_dialog\": null}");
        }
    }
}
