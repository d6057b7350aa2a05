package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Java generation's logged-in home: a service liked there is sent to the server and listed among the liked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class ServiceListFragmentTest extends JavaScreens {

    /** Job 78: after the login, Like on the home's service, then the Schemes tab lists the liked service. */
    @Test
    public void likedServiceIsListed() throws Exception {
        Device device = loggedInHome("9876500078");
        device.steps("back");
        device.waitForText("Health cover for your family"); // the server's first banner, over the services
        device.steps("tap:Like", "tap:Schemes");
        device.waitForText("\u2665");
        assertTrue(device.shows("Provident Fund"));
        List<ServiceData> liked = AppComponent.get(RuntimeEnvironment.getApplication()).dataManager()
                .getAllFavServices().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(1, liked.size());
        assertEquals("Provident Fund", liked.get(0).getServiceName());
    }
}
