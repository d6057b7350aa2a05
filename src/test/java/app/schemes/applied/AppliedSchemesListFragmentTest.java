package app.schemes.applied;

import static in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivityTest.home;
import static in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivityTest.page;
import static in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivityTest.submit;
import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.databinding.ApplicationDetailsBinding;
import app.databinding.TabbedPagerBinding;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.list.ApplicationListActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 39: a scheme the user applied for is listed under "my applications", opens its details, and tracks it. */
@RunWith(RobolectricTestRunner.class)
public class AppliedSchemesListFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void appliedSchemeOpensItsDetailsAndTracksIt() throws Exception {
        HomeDashboardActivity home = home("9876500139");
        String ref = submit(home, "web/scheme/old-age-pension/apply"); // the scheme page's Apply
        ApplicationListActivity list = Robolectric.buildActivity(ApplicationListActivity.class,
                new Intent(home, ApplicationListActivity.class)).setup().get();
        ((TabbedPagerBinding) list.getViewDataBinding()).tabs.getTabAt(1).select(); // "Schemes"
        waitFor(() -> page(list, AppliedSchemesListFragment.class) != null
                && texts(page(list, AppliedSchemesListFragment.class).getView()).contains("Old Age Pension"));
        clickable(find(page(list, AppliedSchemesListFragment.class).getView(), "Old Age Pension")).performClick();

        ApplicationDetailsActivity details = Robolectric.buildActivity(ApplicationDetailsActivity.class,
                nextStarted(list, ApplicationDetailsActivity.class)).setup().get();
        View screen = details.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("Old Age Pension"));
        assertTrue(texts(screen).toString(), texts(screen).contains("Ministry of Rural Development"));
        assertTrue(ref + " not in " + texts(screen), texts(screen).contains(ref));

        assertTrue(((ApplicationDetailsBinding) details.getViewDataBinding()).secondaryButton.isShown());
        ((ApplicationDetailsBinding) details.getViewDataBinding()).secondaryButton.performClick(); // track
        Intent track = nextStarted(details, CommonWebViewActivity.class);
        assertEquals(System.getProperty("umang.server") + "web/scheme/old-age-pension", track.getStringExtra("service_url"));
    }
}
