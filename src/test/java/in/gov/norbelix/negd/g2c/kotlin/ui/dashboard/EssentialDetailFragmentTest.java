package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The emergency essentials of the MyUmang tab: an essential's helplines and their numbers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class EssentialDetailFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Each case starts from a fresh install (the onboarding's Skip shown again). */
    @Before
    public void freshInstall() {
        LoginOtpFragmentTest.freshInstall();
    }

    /** Job 24: an emergency essential lists its helplines, a helpline its states' numbers, and a call dials it. */
    @Test
    public void emergencyHelplineDials() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:Police", "tap:Call Police control room");
        device.waitForText("Police control room helplines");
        device.step("tap:Call");
        Intent dial = device.startedOutside().get(device.startedOutside().size() - 1); // the phone's dialer
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:112", dial.getDataString());
    }

    /** The helplines' sheet outlives its screen's recreation (a rotation): the system rebuilds it with the same contact. */
    @Test
    public void helplineSheetSurvivesRecreation() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:Police", "tap:Call Police control room");
        device.waitForText("Police control room helplines");
        device.top().recreate();
        device.run(1000);
        device.waitForText("Police control room helplines");
        assertTrue(device.shows("112"));
    }
}
