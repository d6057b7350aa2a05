package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static org.junit.Assert.assertTrue;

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

/** The important updates ("JalleDex") of the home's top bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class JalleDexDialogFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Each case starts from a fresh install (the onboarding's Skip shown again). */
    @Before
    public void freshInstall() {
        LoginOtpFragmentTest.freshInstall();
    }

    /** Job 23: the guest taps "Important updates" on the home and the sheet lists the server's updates with their actions. */
    @Test
    public void importantUpdatesChipOpensTheUpdates() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:Important updates");
        device.waitForText("Gas cylinder booking is now available.");
        assertTrue(device.shows("Apply before the last date.") && device.shows("Open") && device.shows("View"));
    }

    /** The updates' sheet outlives the home's recreation (a rotation): the system rebuilds it with the same updates. */
    @Test
    public void importantUpdatesSurviveRecreation() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:Important updates");
        device.waitForText("Gas cylinder booking is now available.");
        device.top().recreate();
        device.run(1000);
        device.waitForText("Gas cylinder booking is now available.");
        assertTrue(device.shows("Apply before the last date."));
    }
}
