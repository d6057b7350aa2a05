package app.scheme.dashboard;

import static in.gov.norbelix.negd.g2c.testing.Screens.clickable;
import static in.gov.norbelix.negd.g2c.testing.Screens.find;
import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.databinding.HomeLayoutBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardExpandedActivity;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 36's expanded view: the explore section's State tab and its "see all" list the states, and a state lists its
 * schemes. */
@RunWith(RobolectricTestRunner.class)
public class SchemeExpandedViewTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    static SchemeDashboardFragment schemesTab() throws Exception {
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get();
        waitFor(() -> home.findViewById(R.id.navigationSchemes) != null);
        home.findViewById(R.id.navigationSchemes).performClick();
        waitFor(() -> SchemeDashboardFragmentTest.schemesTab(home) != null);
        return SchemeDashboardFragmentTest.schemesTab(home);
    }

    /** The screen of that class the activity starts, once it has started it. */
    static Intent started(Activity from, Class<?> screen) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            try {
                next[0] = nextStarted(from, screen);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return next[0];
    }

    @Test
    public void seeAllStatesListsAStatesSchemes() throws Exception {
        SchemeDashboardFragment tab = schemesTab();
        waitFor(() -> tab.getStateAdapter() != null && !tab.getStateAdapter().schemeList.isEmpty());
        HomeLayoutBinding explore = tab.viewDataBinding().exploreSchemes;
        explore.filterGroup.radioGroup.findViewById(R.id.tvSearch).performClick(); // the State tab
        explore.seeAllView.performClick();
        SchemeDashboardExpandedActivity states = Robolectric.buildActivity(SchemeDashboardExpandedActivity.class,
                started(tab.requireActivity(), SchemeDashboardExpandedActivity.class)).setup().get();
        View statesScreen = states.getWindow().getDecorView();
        waitFor(() -> find(statesScreen, "Karnataka") != null);

        clickable(find(statesScreen, "Karnataka")).performClick();
        AllSchemeListActivity list = Robolectric.buildActivity(AllSchemeListActivity.class,
                started(states, AllSchemeListActivity.class)).setup().get();
        // The state's scheme and those for all states; not another state's (the list lays out only its first rows).
        waitFor(() -> SchemeDashboardFragmentTest.names(list.getSchemeAdapter().getAllSchemeList()).contains("Karnataka Farm Machinery Subsidy"));
        assertFalse(SchemeDashboardFragmentTest.names(list.getSchemeAdapter().getAllSchemeList()).contains("Maharashtra Skill Training"));
    }
}
