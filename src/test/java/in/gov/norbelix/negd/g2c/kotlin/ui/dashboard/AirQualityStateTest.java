package in.gov.norbelix.negd.g2c.kotlin.ui.dashboard;

import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.AppLocationListenerTest.homeAt;
import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.tap;
import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.until;
import static in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.MyUmangDashboardFragmentTest.withText;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The air-quality card of the MyUmang tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppLocationListenerTest.DelhiGeocoder.class)
public class AirQualityStateTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Job 25: on a device near one of the server's stations, "Check Air Quality" shows that station's reading. */
    @Test
    public void checkAirQualityShowsTheNearestStation() throws Exception {
        HomeDashboardActivity home = homeAt(13.02, 74.01); // the stand-in puts Delhi's station at 13.0, 74.0
        waitFor(() -> "Delhi".equals(home.getViewModel().getStringSharedPref("current_state_name", "")));
        waitFor(() -> home.findViewById(R.id.list) != null);
        RecyclerView list = home.findViewById(R.id.list);
        // the card shows, and its binding has run (the frame after it showed): it takes taps
        until(list, t -> t.contains("Check Air Quality") && withText(list, "Check Air Quality").hasOnClickListeners());
        tap(list, "Check Air Quality");
        until(list, t -> t.stream().anyMatch(s -> s.contains("New Delhi Central")));
    }
}
