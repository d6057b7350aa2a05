package app.scheme.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 37: a logged-in user bookmarks a trending scheme on the Schemes tab, and it is listed under the bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class SchemeDashboardBookmarkTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    static SchemeHitsItem named(SchemeDashboardFragment tab, String name) {
        for (Object o : tab.viewDataBinding().inTrendingSchemes.getSchemeList()) {
            SchemeHitsItem item = (SchemeHitsItem) o;
            if (name.equals(item.getFields().getSchemeName())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void bookmarkedSchemeIsListedUnderBookmarks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, "9876500037");
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> home.findViewById(R.id.navigationSchemes) != null);
        home.findViewById(R.id.navigationSchemes).performClick();
        waitFor(() -> SchemeDashboardFragmentTest.schemesTab(home) != null);
        SchemeDashboardFragment tab = SchemeDashboardFragmentTest.schemesTab(home);
        waitFor(() -> named(tab, "Farmer Income Support") != null);

        tab.onSchemeBookmarkClick(named(tab, "Farmer Income Support")); // the trending card's bookmark icon
        waitFor(() -> SchemeDashboardFragmentTest.names(tab.viewDataBinding().inBookmarkedSchemes.getSchemeList())
                .contains("Farmer Income Support"));
        assertTrue(tab.viewDataBinding().inBookmarkedSchemes.isShown());
        assertEquals("Farmer Income Support " + app.getString(R.string.success_bookmark),
                ShadowToast.getTextOfLatestToast());
    }
}
