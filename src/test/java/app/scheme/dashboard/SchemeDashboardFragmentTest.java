package app.scheme.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 36: the home's Schemes tab shows the server's trending schemes, and its search narrows them or finds none. */
@RunWith(RobolectricTestRunner.class)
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

    /**
     * The names of the schemes a list section holds (its adapter's list; the home hosts its pages in Compose content,
     * which Robolectric lays out only once, so rows added later are not laid out as views here).
     */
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
    public void schemesTabShowsTrendingSchemesAndSearchNarrowsThem() throws Exception {
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get();
        waitFor(() -> home.findViewById(R.id.navigationSchemes) != null);
        home.findViewById(R.id.navigationSchemes).performClick();
        waitFor(() -> schemesTab(home) != null);
        SchemeDashboardFragment tab = schemesTab(home);
        waitFor(() -> names(tab.viewDataBinding().inTrendingSchemes.getSchemeList()).contains("Farmer Income Support"));
        assertTrue(tab.viewDataBinding().inTrendingSchemes.isShown());
        assertEquals(List.of("Post-Matric Scholarship for Students", "Farmer Income Support", "Family Health Cover"),
                names(tab.viewDataBinding().inTrendingSchemes.getSchemeList())); // the server's trending slugs, in order

        EditText search = tab.viewDataBinding().loadingView.includedHeader.searchInput;
        search.setText("scholarship");
        waitFor(() -> texts(tab.getView()).contains("1 schemes available"));
        assertEquals(List.of("Post-Matric Scholarship for Students"), names(tab.getSearchAdapter().items));

        search.setText("no such scheme");
        waitFor(() -> texts(tab.getView()).contains("0 schemes available"));
        assertTrue(tab.getSearchAdapter().items.isEmpty());
    }
}
