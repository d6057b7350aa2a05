package in.gov.norbelix.negd.g2c.ui.base.liked_services_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.testing.JavaUser;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 78: the liked services on the More tab of the Java generation's logged-in home, and a department rated. */
@RunWith(RobolectricTestRunner.class)
public class LikedServicesActivityTest extends JavaScreens {

    /** Job 78: a service liked on the logged-in home, then the More tab's "Liked services" lists it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
    public void likedServiceIsListedOnTheMoreTab() throws Exception {
        Device device = loggedInHome("9876500078");
        device.steps("back", "tap:Like", "tap:More", "tap:Liked services");
        assertTrue(device.top() instanceof LikedServicesActivity);
        device.waitForText("Provident Fund");
    }

    /** The department's rating as its page's rating sheet submits it (the sheet is not walked from the home). */
    @Test
    public void rateADepartment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JavaUser.register(app, "9876500078");

        // The department's page: four stars with a comment, as its rating sheet submits them; the page then shows the
        // department's counts again.
        Intent department = new Intent(app, ServiceDirectoryDetailActiivty.class).putExtra("service_id", "101");
        try (ActivityController<ServiceDirectoryDetailActiivty> controller = Robolectric.buildActivity(ServiceDirectoryDetailActiivty.class, department).setup()) {
            ServiceDirectoryDetailActiivty screen = controller.get();
            screen.viewModel.doSubmitRating("4", "101", "Helpful");
            waitFor(() -> "1".contentEquals(screen.binding.ratingCount4.getText()));
            assertEquals("0", screen.binding.ratingCount5.getText().toString());
        }
    }
}
