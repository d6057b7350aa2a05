package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.caldaro.callbacks.BannerAdapter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The MyUmang tab of a logged-in user: the sections the server holds for that user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostGeocoder.class, Device.HostActivity.class, Device.HostContext.class})
public class LoggedInDashboardTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Job 22: a registered user bookmarks a service; the home greets the user and shows it with the banners and counts. */
    @Test
    public void loggedInDashboardShowsTheBookmarkBannersAndCounts() throws Exception {
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500122", "135792"));
        device.steps("tap:Services", "tap:All services", "tap:Add Passport Services to favourites", "back", "tap:My Umang");
        device.waitForText("Hey, 9876500122");
        device.step("scroll:Passport Services"); // the bookmarked services' card
        assertTrue(device.shows("Police and Legal"));
        assertEquals("[Apply for a passport from home, Income support for farmers, Health cover for your family]",
                banners(device.top().getWindow().getDecorView()).toString());
        device.step("scroll:37"); // the counts card: the server's number of services
        assertTrue(device.shows("Join the movement"));
    }

    /** The descriptions of the banners the carousel shows, or none. */
    private static List<String> banners(View v) {
        List<String> found = new ArrayList<>();
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BannerAdapter) {
            for (BannerData b : ((BannerAdapter) ((RecyclerView) v).getAdapter()).getCurrentList()) found.add(b.getDesc());
        }
        for (int i = 0; found.isEmpty() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = banners(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }
}
