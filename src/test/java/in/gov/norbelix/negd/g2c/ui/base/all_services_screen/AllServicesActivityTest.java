package in.gov.norbelix.negd.g2c.ui.base.all_services_screen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Java generation's home (started as its host would): a category opens "All services" of that category. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class AllServicesActivityTest extends JavaScreens {

    /**
     * "Education" opens All services with that category moved first, listing only its service, whichever of the
     * screen's two loads (its services, its categories) lands first: once as the timing falls, then with the
     * background work done one task at a time, so that the services, asked for first, land first.
     */
    @Test
    public void homeCategoryOpensItsServices() throws Exception {
        Device device = new Device(1000);
        device.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), HomeActivity.class.getName()));
        device.steps("back", "tap:Education");
        Activity first = educationOnly(device, null);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
        try {
            device.steps("back", "tap:Education");
            educationOnly(device, first);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The home's state label opens the states screen (no "fromScreen" extra), which lists "All" once, first, then the states. */
    @Test
    public void homeStateLabelOpensStatesWithAll() throws Exception {
        Device device = new Device(1000);
        device.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), HomeActivity.class.getName()));
        device.steps("back", "tap:tv_state");
        device.waitFor(() -> device.top() instanceof AllStatesActivity
                && ((AllStatesActivity) device.top()).stateAdapter.getItemCount() > 1);
        AllStatesActivity screen = (AllStatesActivity) device.top();
        assertEquals("-1", screen.allStatesViewModel.getAllServiceList().get(0).getRegionId());
        assertEquals("All", screen.allStatesViewModel.getAllServiceList().get(0).getRegionName());
        assertEquals("Andaman and Nicobar Islands", screen.allStatesViewModel.getAllServiceList().get(1).getRegionName());
    }

    /** Waits for an All services screen other than before to list one service; checks it and the category row. */
    private static Activity educationOnly(Device device, Activity before) throws Exception {
        device.waitFor(() -> device.top() instanceof AllServicesActivity && device.top() != before
                && ((AllServicesActivity) device.top()).binding.serviceRecyclerView.getAdapter().getItemCount() == 1);
        device.waitForText("Scholarships Portal");
        AllServicesActivity screen = (AllServicesActivity) device.top();
        assertEquals("Education", screen.categoryAdapter.categoryList.get(0).getCategoryName());
        return screen;
    }
}
