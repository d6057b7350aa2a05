package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The provident-fund (EPFO) passbook card of a logged-in user's MyUmang tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class LoadedPassbookStateTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** What the EPFO department's page hands the app once the member signed in there (its script's bridge call). */
    static final String PASSBOOK = "js:Balance.setEpfoUanPassbookDetails(\"{\\\"uan\\\":\\\"100200300400\\\","
            + "\\\"memeberId\\\":\\\"MEM300400\\\",\\\"ofcid\\\":\\\"RO1\\\",\\\"memStatus\\\":\\\"A\\\","
            + "\\\"deptid\\\":\\\"101\\\",\\\"srvid\\\":\\\"10101\\\",\\\"token\\\":\\\"\\\","
            + "\\\"loginTime\\\":\\\"1700000000\\\",\\\"totalAmount\\\":\\\"9000\\\","
            + "\\\"orgName\\\":\\\"Example Establishment\\\"}\")";

    /**
     * Job 26: the EPFO department page hands the member's passbook to the app; the home (opened again) shows the card,
     * and its refresh (offered once the EPFO login is over 15 days old) logs in to EPFO again and shows the server's total,
     * masked until a tap on the card's Show shows it.
     */
    @Test
    public void refreshLogsInAndShowsThePassbookTotal() throws Exception {
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500026", "135792"));
        device.steps("tap:Services", "tap:All services", "tap:Provident Fund", "tap:Continue", PASSBOOK,
                "back", "back", "back", "back", "launch", "tap:Refresh");
        TextView balance = (TextView) device.waitForText("21,600");
        assertTrue(device.shows("Example Establishment"));
        assertEquals("******", balance.getLayout().getText().toString());
        device.step("tap:Show or hide the balance");
        assertEquals("21,600", balance.getLayout().getText().toString());
    }
}
