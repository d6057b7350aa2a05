package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.stats_fragment;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 84: the landing statistics card loads the counts from the server and opens their breakdown. */
@RunWith(RobolectricTestRunner.class)
public class StatsFragmentTest extends JavaScreens {

    @Test
    public void cardShowsTheServersCountsAndOpensTheDepartmentBreakdown() throws Exception {
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            StatsFragment card = StatsFragment.newInstance();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
            LinearLayout root = (LinearLayout) card.requireView();
            TextView services = (TextView) root.getChildAt(1);
            TextView departments = (TextView) root.getChildAt(2);
            waitFor(() -> !departments.getText().toString().contains("--"));
            // stats.json of the stand-in: 24 central + 13 state services, 4 bill payments, 15 departments (9 + 6).
            assertEquals("Services: 37  (central 24, state 13, bill payment 4)", services.getText().toString());
            assertEquals("Departments: 15  (central 9, state 6)", departments.getText().toString());

            departments.performClick();
            Intent opened = shadowOf(host.get()).getNextStartedActivity();
            try (ActivityController<StatsActivity> details = Robolectric.buildActivity(StatsActivity.class, opened).setup()) {
                StatsActivity screen = details.get();
                assertEquals("15", ((TextView) screen.findViewById(R.id.appCount)).getText().toString());
                assertEquals("9", ((TextView) screen.findViewById(R.id.centralCountTXT)).getText().toString());
                assertEquals("6", ((TextView) screen.findViewById(R.id.stateCountTXT)).getText().toString());
                assertEquals(screen.getString(R.string.label_stats_dept),
                        ((TextView) screen.findViewById(R.id.totalDept_txt)).getText().toString());
            }
        }
    }
}
