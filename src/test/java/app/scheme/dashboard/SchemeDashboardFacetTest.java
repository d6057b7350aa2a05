package app.scheme.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 36's facet filter: a category of the Schemes tab's explore section lists only that category's schemes. */
@RunWith(RobolectricTestRunner.class)
public class SchemeDashboardFacetTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    static SchemeFacetResponse.SchemeFacetEntry category(SchemeDashboardFragment tab, String label) {
        for (Object o : tab.getCategoriesAdapter().schemeList) {
            SchemeFacetResponse.SchemeFacetEntry entry = (SchemeFacetResponse.SchemeFacetEntry) o;
            if (label.equals(entry.getLabel())) {
                return entry;
            }
        }
        return null;
    }

    @Test
    public void categoryListsOnlyItsSchemes() throws Exception {
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get();
        waitFor(() -> home.findViewById(R.id.navigationSchemes) != null);
        home.findViewById(R.id.navigationSchemes).performClick();
        waitFor(() -> SchemeDashboardFragmentTest.schemesTab(home) != null);
        SchemeDashboardFragment tab = SchemeDashboardFragmentTest.schemesTab(home);
        waitFor(() -> category(tab, "Education & Learning") != null);

        tab.onExploreCategoryItemClick("Education & Learning", category(tab, "Education & Learning")); // the category's row
        AllSchemeListActivity list = Robolectric.buildActivity(AllSchemeListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = list.getWindow().getDecorView();
        try {
            waitFor(() -> texts(screen).contains("Ministry of Education"));
        } catch (AssertionError notShown) {
            throw new AssertionError("shown: " + texts(screen), notShown);
        }
        // The two Education & Learning schemes (their rows show the ministry, or the state): the scholarship and the
        // UP grant; not the farmers' or health schemes.
        assertTrue(texts(screen).toString(), texts(screen).contains("Women and Child Development Department, Uttar Pradesh"));
        assertFalse(texts(screen).toString(), texts(screen).contains("Ministry of Agriculture"));
        assertFalse(texts(screen).toString(), texts(screen).contains("Ministry of Health"));
    }
}
