package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.caldaro.callbacks.DocumentsState;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 41 on the home: the MyUmang tab's documents card shows the documents of the user's linked locker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp") // a tall phone: the home's bars leave the tab's page room to show its cards
public class HomeDocumentsCardTest {

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // see TorvoLinFragmentTest
        TestServer.start();
    }

    /** Whether the MyUmang tab's documents card, given room for all the tab's cards, shows name. */
    static boolean cardShows(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280 * 6, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (position >= 0 && ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList().get(position) instanceof DocumentsState
                    && TorvoLinFragmentTest.withText(list.getChildAt(i), name) != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void linkedUsersIssuedDocumentShowsOnTheHome() throws Exception {
        TorvoLinFragment locker = TorvoLinFragmentTest.openLockerTab("9876540045");
        TorvoLinFragmentTest.link(locker);
        Intent issued = DynamicFormActivityTest.pull(DynamicFormActivityTest.openForm(locker, "Driving Licence"), "DL0120200012345");
        Robolectric.buildActivity(IssuedDocumentCompleteActivity.class, issued).setup();
        waitFor(() -> TorvoLinFragmentTest.withText(locker.requireView(), "Ministry of Road Transport") != null);

        FragmentActivity home = locker.requireActivity();
        home.findViewById(R.id.navigationMyUmang).performClick();
        MyUmangDashboardFragment myUmang = (MyUmangDashboardFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyUmangDashboardFragment).findFirst().get();
        waitFor(() -> cardShows(myUmang.getViewDataBinding().recyclerView, "Driving Licence"));
    }
}
