package in.gov.norbelix.negd.g2c.kotlin.ui.applications.list;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity;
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

/**
 * Job 39: an application sent on the department's own site with the registered number is listed under the side menu's
 * "My Applications", and its row opens the transaction's details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class ApplicationListActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void applicationSentOnTheDepartmentSiteIsListedWithItsDetails() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500039", "135792"));
        // the scholarship's submit link opened from outside the app (the department's site), with the registered number
        device.steps("link:@server/web/submit/10701?mno=9876500039", "tap:profileImage", "tap:My Applications");
        device.waitForText("Apply for Scholarship");
        assertTrue(device.top() instanceof ApplicationListActivity);

        device.step("tap:Apply for Scholarship");
        device.waitForText("Reference number:"); // the transaction's details the stand-in keeps
        assertTrue(device.top() instanceof ApplicationDetailsActivity);
        assertTrue(device.shows("Scholarships Portal"));
        assertTrue(device.shows("Submitted"));
    }
}
