package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 75: the CoWIN slots screen, which the Java generation opens nowhere, started as its host would. The location
 * refused, the place picker asks for a state and a district; Search lists the district's centres with their slots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class CowinActivityTest extends JavaScreens {

    @Test
    public void listsTheSlotsOfThePickedDistrict() throws Exception {
        Device device = new Device(1000).launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), CowinActivity.class.getName()));
        device.steps("tap:Don't allow", "tap:Search");
        assertTrue(device.describe().contains("toast: Please select a state and a district"));
        device.steps("tap:Select state", "tap:Maharashtra", "tap:Select district", "tap:Pune", "tap:Search");
        device.waitForText("Pune Health Centre 1");
        assertTrue(device.shows("Centers at Pune Modify"));
        assertTrue(device.shows("Pune Health Centre 3"));
    }
}
