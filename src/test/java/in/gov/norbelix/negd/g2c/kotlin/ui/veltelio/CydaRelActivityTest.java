package in.gov.norbelix.negd.g2c.kotlin.ui.veltelio;

import static in.gov.norbelix.negd.g2c.testing.Screens.texts;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dbt.detail.CydaRelDetailsFragment;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 38: the DBT schemes screen lists the server's open schemes, and a scheme opens the services that deliver it. */
@RunWith(RobolectricTestRunner.class)
public class CydaRelActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    static RecyclerView list(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsOpenSchemesAndASchemeOpensItsServices() throws Exception {
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                HomeDashboardActivityTest.guestHomeIntent()).setup().get();
        // As the services page opens it (the DBT category, or its DBT card).
        CydaRelActivity dbt = Robolectric.buildActivity(CydaRelActivity.class, new Intent(home, CydaRelActivity.class))
                .setup().get();
        View screen = dbt.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("Farmer Income Support"));
        assertTrue(texts(screen).toString(), texts(screen).contains("Family Health Cover"));
        assertEquals(8, list(screen).getAdapter().getItemCount()); // the server's eight schemes

        RecyclerView schemes = list(screen);
        schemes.findViewHolderForAdapterPosition(indexOf(schemes, "Farmer Income Support")).itemView.performClick();
        waitFor(() -> dbt.getSupportFragmentManager().findFragmentByTag("CydaRelDetailsFragment") != null
                && texts(screen).contains("Beneficiary Status"));
        assertTrue(dbt.getSupportFragmentManager().findFragmentByTag("CydaRelDetailsFragment") instanceof CydaRelDetailsFragment);
    }

    static int indexOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAdapterPosition(list.getChildAt(i));
            }
        }
        throw new AssertionError(text + " not listed: " + texts(list));
    }
}
