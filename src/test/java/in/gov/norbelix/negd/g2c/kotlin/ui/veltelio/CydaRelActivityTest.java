package in.gov.norbelix.negd.g2c.kotlin.ui.veltelio;

import static org.junit.Assert.assertTrue;

import app.dbt.detail.CydaRelDetailsFragment;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 38: the Services tab's DBT category lists the server's open schemes, and a scheme opens its details and the services that deliver it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class CydaRelActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void listsOpenSchemesAndASchemeOpensItsServices() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Allow", "tap:Services", "tap:DBT Schemes");
        device.waitForText("8 schemes found"); // the server's eight schemes
        assertTrue(device.top() instanceof CydaRelActivity);
        assertTrue(device.shows("DBT Schemes"));
        assertTrue(device.shows("Family Health Cover"));

        device.step("tap:Farmer Income Support");
        device.waitForText("Beneficiary Status"); // Farmers Welfare's service that pays it
        assertTrue(device.shows("Services for this scheme: 1"));
        assertTrue(device.shows("Ministry of Agriculture")); // the scheme's ministry, name and description
        assertTrue(device.shows("Farmer Income Support"));
        assertTrue(device.shows("Income support, soil health card and crop insurance for farmers."));
        assertTrue(((CydaRelActivity) device.top()).getSupportFragmentManager()
                .findFragmentByTag("CydaRelDetailsFragment") instanceof CydaRelDetailsFragment);
    }
}
