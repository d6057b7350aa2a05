package in.gov.norbelix.negd.g2c.ui.base.liked_services_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * Job 78: a department rated from the side menu's service directory (the side menu started as its host would): the
     * department's page's middle star (three of five) opens the rating sheet with them, a review is typed and sent; the
     * page then shows the department's counts again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
    public void rateADepartment() throws Exception {
        Device device = loggedInHome("9876500178");
        device.steps("start:in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity", "tap:Service directory",
                "tap:Provident Fund", "tap:Rate this department", "type:Write your review (optional)=Helpful", "tap:Submit");
        ServiceDirectoryDetailActiivty screen = (ServiceDirectoryDetailActiivty) device.top();
        device.waitFor(() -> "1".contentEquals(screen.binding.ratingCount3.getText()));
        assertEquals("1", screen.binding.totalRatingsText.getText().toString());
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
    }
}
