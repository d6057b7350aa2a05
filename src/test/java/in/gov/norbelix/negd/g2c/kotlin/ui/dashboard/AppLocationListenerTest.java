package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Job 69: the home reads the device location and stores the state it lies in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppLocationListenerTest.DelhiGeocoder.class)
public class AppLocationListenerTest {

    /** The device's geocoding service: every point lies in New Delhi. */
    @Implements(Geocoder.class)
    public static class DelhiGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setAdminArea("Delhi");
            address.setSubAdminArea("New Delhi District");
            address.setLocality("New Delhi");
            return Collections.singletonList(address);
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The guest home on a device whose location is on, allowed, and at the given point. */
    static HomeDashboardActivity homeAt(double latitude, double longitude) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<HomeDashboardActivity> controller =
                Robolectric.buildActivity(HomeDashboardActivity.class, HomeDashboardActivityTest.guestHomeIntent());
        Activity activity = controller.get();
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        return controller.setup().get();
    }

    @Test
    public void deviceLocationPicksTheState() throws Exception {
        HomeDashboardActivity home = homeAt(28.61, 77.21);
        waitFor(() -> "Delhi".equals(home.getViewModel().getStringSharedPref("current_state_name", "")));
        assertEquals("New Delhi", home.getViewModel().getStringSharedPref("current_state_district", ""));
        assertEquals("28.61", home.getViewModel().getStringSharedPref("PrefUserLat", ""));
    }
}
