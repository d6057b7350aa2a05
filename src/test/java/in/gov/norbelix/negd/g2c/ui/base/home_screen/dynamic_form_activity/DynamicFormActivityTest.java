package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.DynamicFormResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 77: the logged-in home's dialog of dynamic forms opens the form the server lists: a malformed mobile number
 * stops the submit, and the filled form posts its values and shows the result the form describes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class DynamicFormActivityTest extends JavaScreens {

    @Test
    public void formPostsItsValuesAndShowsTheResult() throws Exception {
        Device device = loggedInHome("9876500077");
        device.steps("tap:Submit", "type:e.g. GRV123456=GRV123456", "type:10-digit mobile number=1234567890", "tap:Submit");
        assertTrue(device.top() instanceof DynamicFormActivity);
        assertTrue(device.shows("Enter mobile Mobile Number"));

        device.steps("type:10-digit mobile number=9876543210", "tap:Submit");
        device.waitForText("Under review");
        DynamicFormResultActivity shown = (DynamicFormResultActivity) device.top();
        assertEquals("Grievance status", shown.binding.toolbar.toolbarTitle.getText().toString());
        assertTrue(device.shows("GRV123456"));
        assertTrue(device.shows("Provident Fund"));
    }
}
