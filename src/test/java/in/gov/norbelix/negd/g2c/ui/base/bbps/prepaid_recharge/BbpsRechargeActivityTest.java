package in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.databinding.BbpsRechargeBinding;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 72: the recharge screen, which the Java generation opens nowhere, started as its host would. The number typed shows
 * its operator and circle, Browse plans lists that operator's plans in that circle by pack type, and the plan picked
 * comes back as the amount with its description. A number that is not a mobile number, or that no operator has, is
 * reported.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class BbpsRechargeActivityTest extends JavaScreens {

    private static Device recharge() throws Exception {
        return new Device(1000).launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), BbpsRechargeActivity.class.getName()));
    }

    @Test
    public void numberShowsItsOperatorAndCircleAndAPlanIsChosen() throws Exception {
        Device device = recharge();
        device.steps("type:Enter mobile number=9812345678", "tap:Get operator and circle");
        device.waitForText("Metro Mobile");
        assertTrue(device.shows("Maharashtra"));
        device.step("tap:Browse plans");
        device.waitForText("Data"); // a pack type's tab comes with its plans, in the order the replies arrive
        device.step("wait:2"); // the other pack types' plans come in too
        device.steps("tap:Data", "tap:\u20B9 98  |  Existing plan");
        device.waitForText("12 GB data");
        assertEquals("98", ((BbpsRechargeActivity) device.top()).binding.amountInput.getEditText());
    }

    @Test
    public void numberThatIsNotAMobileOrHasNoOperatorIsReported() throws Exception {
        Device device = recharge();
        device.steps("type:Enter mobile number=98123", "tap:Get operator and circle");
        device.waitForText("Please enter a valid 10 digit mobile number");
        device.steps("type:Enter mobile number=9412345678", "tap:Get operator and circle");
        device.waitForText("Operator not found for this number");
        BbpsRechargeBinding view = ((BbpsRechargeActivity) device.top()).binding;
        assertEquals(android.view.View.GONE, view.rechargeLayout.getVisibility());
    }

    @Test
    public void circleWithoutANameLeavesTheOthersRefIdsInPlace() throws Exception {
        BbpsRechargeActivity screen = (BbpsRechargeActivity) recharge().top();
        screen.onGetCircleList(new JSONArray("[{\"circleRefID\": \"4\"}, {\"circleName\": \"Mumbai\", \"circleRefID\": \"5\"}]"));
        screen.onBottomItemSelected(0, screen.circleOptions.get(0), 0);
        assertEquals("5", screen.selectedCircleRefId);
    }
}
