package app.scheme.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 37: a logged-in user bookmarks a scheme on the Schemes tab, and it is listed under the bookmarks as bookmarked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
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
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500037", "135792"));
        device.steps("tap:Schemes", "scroll:Trending schemes", "tap:Bookmark");
        String scheme = ShadowToast.getTextOfLatestToast().replace(" bookmarked", "");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(" bookmarked"));

        device.steps("scroll:Bookmarked schemes", "scroll:Bookmarked");
        assertTrue(device.shows(scheme));
        SchemeDashboardFragment tab = SchemeDashboardFragmentTest.schemesTab((HomeDashboardActivity) device.top());
        assertEquals(java.util.List.of(scheme), SchemeDashboardFragmentTest.names(tab.viewDataBinding().inBookmarkedSchemes.getSchemeList()));
    }
}
