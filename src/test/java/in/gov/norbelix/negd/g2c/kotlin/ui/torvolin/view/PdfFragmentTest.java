package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualOptionBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 41: the locker tab lists the user's issued document, saves it on the device when its row is tapped, and refreshes and deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp") // a tall phone: the home's bars leave the tab's page room to show its cards
public class PdfFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // see TorvoLinFragmentTest
        TestServer.start();
    }

    /** The row of the tab's list that shows the user's issued documents, once it does. */
    static DualOptionBinding issuedRow(TorvoLinFragment locker) {
        RecyclerView list = locker.requireView().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof DualOptionBinding) {
                return DataBindingUtil.getBinding(list.getChildAt(i));
            }
        }
        return null;
    }

    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void issuedDocumentIsListedSavedRefreshedAndDeleted() throws Exception {
        TorvoLinFragment locker = TorvoLinFragmentTest.openLockerTab("9876540041");
        TorvoLinFragmentTest.link(locker);
        Robolectric.buildContentProvider(Device.HostMediaStore.class).create("media");
        Intent issued = DynamicFormActivityTest.pull(DynamicFormActivityTest.openForm(locker, "Driving Licence"), "DL0120200012345");
        Robolectric.buildActivity(IssuedDocumentCompleteActivity.class, issued).setup();

        // The issued screen has the list fetched again: it comes back from the locker with the document and its issuer.
        waitFor(() -> TorvoLinFragmentTest.withText(locker.requireView(), "Ministry of Road Transport") != null);
        DualOptionBinding row = issuedRow(locker);
        assertTrue(Screens.texts(row.firstDoc.getRoot()).contains("Driving Licence"));

        // Tapping the row saves the document in the device's Downloads; the row then marks it as saved.
        assertEquals(Boolean.FALSE, row.firstDoc.downloaded);
        row.firstDoc.getRoot().performClick();
        waitFor(() -> issuedRow(locker) != null && Boolean.TRUE.equals(issuedRow(locker).firstDoc.downloaded));
        row = issuedRow(locker);
        assertEquals(View.VISIBLE, row.firstDoc.leadingImage.getVisibility());

        // The row's menu: download, view, refresh, delete; refresh asks the locker again.
        row.firstDoc.menu.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = listIn(menu.getContentView());
        assertEquals(4, items.getAdapter().getCount());
        items.performItemClick(items.getAdapter().getView(2, null, items), 2, 2);
        waitFor(() -> "Document Refreshed".equals(ShadowToast.getTextOfLatestToast()));

        // Delete removes it from the locker: the tab lists no document any more.
        row.firstDoc.menu.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != menu);
        items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        items.performItemClick(items.getAdapter().getView(3, null, items), 3, 3);
        waitFor(() -> TorvoLinFragmentTest.withText(locker.requireView(), "No document issued") != null);
    }
}
