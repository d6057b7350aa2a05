package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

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

/** Job 16: in account recovery a user sets two security questions, confirms with the MPIN, and the server then lists them as set. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class SecurityQuestionsFragmentTest {
    /** The MPIN 135792 on the verify pad. */
    static final String[] PIN = {"tap:1", "tap:3", "tap:5", "tap:7", "tap:9", "tap:2"};

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** A fresh install registered with the MPIN 135792, on account recovery as its host starts it. */
    static Device atAccountRecovery(String mobile) throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps(mobile, "135792"));
        device.step("start:" + AccountRecoveryActivityNew.class.getName());
        device.waitForText("Set security questions");
        return device;
    }

    @Test
    public void userSetsSecurityQuestionsWithTheMpin() throws Exception {
        Device device = atAccountRecovery("9876500016");
        device.steps("tap:Set security questions", "tap:Choose the first question", "tap:In which city were you born?",
                "type:First answer=Pune", "tap:Choose the second question", "tap:What is your favourite food?",
                "type:Second answer=Idli", "tap:Next");
        device.steps(PIN);
        device.waitForText("Security questions updated.");
        device.step("tap:OK");
        device.waitForText("Reset your security questions");
        assertTrue(device.top() instanceof AccountRecoveryActivityNew);
    }

    /** The questions screen asks for both questions and two answers of two letters before the MPIN. */
    @Test
    public void questionsAndAnswersAreCheckedFirst() throws Exception {
        Device device = atAccountRecovery("9876500116");
        device.steps("tap:Set security questions", "tap:Next");
        device.waitFor(() -> "Please choose the first question".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        device.steps("tap:Choose the first question", "tap:In which city were you born?", "tap:Next");
        device.waitFor(() -> "Please choose the second question".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        device.steps("tap:Choose the second question", "tap:What is your favourite food?", "type:First answer=P",
                "type:Second answer=Idli", "tap:Next");
        device.waitFor(() -> "Each answer needs at least 2 characters".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        device.steps("type:First answer=Pune", "type:Second answer=", "tap:Next");
        device.waitFor(() -> "Please answer the second question".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(device.shows("Set security questions"));
    }
}
