package in.gov.norbelix.negd.g2c.kotlin.ui.states.view;

import static org.junit.Assert.assertFalse;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;
import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 32: the guest taps the home's State tab, picks a state, and the tab lists that state's services; its Filters screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class StateServicesFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void pickedStateListsItsServices() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Don't allow", "tap:State", "tap:Delhi");
        device.waitForText("Student Bus Pass");
        assertFalse(device.shows("Pay Electricity Bill")); // Maharashtra's, not Delhi's

        // a state of four categories: its Filters screen searches them, and a search that finds none lists none
        List<UIService> services = new ArrayList<>();
        for (String category : new String[] {"Transport", "Health", "Finance", "Education"}) {
            services.add(new UIService(category + " service", "Delhi " + category, category, "7", false, "", "https://example.org", "S", category));
        }
        UmangApplication.Companion.getViewModelProvider().get(StateServiceViewModel.class).setOriginalUIServiceList(services);
        device.step("tap:Filters");
        FilterView filter = device.top().findViewById(R.id.filter);
        filter.searchEditText.setText("port");
        device.waitForText("Transport");
        filter.searchEditText.setText("port xyz");
        device.run(1000);
        assertFalse(device.shows("Transport"));
    }
}
