package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import provider.RepositoryProvider;

/** Job 10: the MPIN is verified on its pad before a sensitive change (here the MPIN lock of the app) is made. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class VerifyMpinFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The side menu's Lock Screen, MPIN: the verify pad opens; the steps then tap the MPIN's digits on it. */
    public static String[] mpinLock(String mpin) {
        String[] steps = new String[3 + mpin.length()];
        steps[0] = "tap:profileImage";
        steps[1] = "tap:Lock Screen";
        steps[2] = "tap:MPIN";
        for (int i = 0; i < mpin.length(); i++) {
            steps[3 + i] = "tap:" + mpin.charAt(i);
        }
        return steps;
    }

    @Test
    public void mpinIsVerifiedBeforeTheMpinLockTurnsOn() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500010", "135792"));
        device.steps(mpinLock("135790"));
        device.waitFor(() -> "Incorrect MPIN. 4 attempts left.".equals(ShadowToast.getTextOfLatestToast()));
        device.steps("tap:1", "tap:3", "tap:5", "tap:7", "tap:9", "tap:2");
        device.waitFor(() -> device.top() instanceof SideMenuActivity);
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("mpin_lock_enabeld", "false"));
        assertTrue(device.shows("Lock the app with your MPIN"));
    }
}
