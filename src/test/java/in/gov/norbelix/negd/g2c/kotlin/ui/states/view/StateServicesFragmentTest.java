package in.gov.norbelix.negd.g2c.kotlin.ui.states.view;

import static org.junit.Assert.assertFalse;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 32: the guest taps the home's State tab, picks a state, and the tab lists that state's services. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class StateServicesFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void pickedStateListsItsServices() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:State", "tap:Delhi");
        device.waitForText("Student Bus Pass");
        assertFalse(device.shows("Pay Electricity Bill")); // Maharashtra's, not Delhi's
    }
}
