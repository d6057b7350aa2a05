package app.scheme.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;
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

/** Job 36: the home's Schemes tab searches the server's schemes, and an explore category lists that facet's schemes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class SchemeDashboardFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    static SchemeDashboardFragment schemesTab(HomeDashboardActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SchemeDashboardFragment && f.getView() != null) {
                return (SchemeDashboardFragment) f;
            }
        }
        return null;
    }

    /** The names of the schemes a list section holds. */
    static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object o : items) {
            SchemeHitsItem item = (SchemeHitsItem) o;
            names.add(item.getFields() != null && item.getFields().getSchemeName() != null ? item.getFields().getSchemeName()
                    : item.get_source().getSchemeName());
        }
        return names;
    }

    @Test
    public void schemesAreSearchedAndListedByAFacet() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Allow", "tap:Schemes", "type:Search scheme=scholarship");
        device.waitForText("1 schemes available");
        assertTrue(device.shows("Post-Matric Scholarship for Students"));

        device.steps("type:Search scheme=", "tap:Agriculture, Rural & Environment");
        device.waitForText("2 schemes found");
        assertTrue(device.top() instanceof AllSchemeListActivity);
        assertTrue(device.shows("Farmer Income Support"));
        assertTrue(device.shows("Karnataka Farm Machinery Subsidy"));
        assertFalse(device.shows("Post-Matric Scholarship for Students"));
        assertEquals(2, ((AllSchemeListActivity) device.top()).getSchemeList().size());

        // a search in the category that finds no scheme shows the no-results layout, not the no-internet one
        device.step("type:searchInput_0300=spaceship");
        device.waitFor(() -> device.shows("No data found") || device.shows("Check internet connectivity"));
        assertFalse(device.shows("Check internet connectivity"));
    }
}
