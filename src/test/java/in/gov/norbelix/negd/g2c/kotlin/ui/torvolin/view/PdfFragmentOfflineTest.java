package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Job 44: an issued document opens in the PDF screen, is saved there for offline use, and the locker tab lists it as saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp") // a tall phone: the home's bars leave the tab's page room to show its cards
public class PdfFragmentOfflineTest {

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // see TorvoLinFragmentTest
        TestServer.start();
    }

    @Test
    public void issuedDocumentIsSavedFromThePdfScreenAndListedAsSaved() throws Exception {
        TorvoLinFragment locker = TorvoLinFragmentTest.openLockerTab("9876540044");
        Robolectric.buildContentProvider(Device.HostMediaStore.class).create("media");
        TorvoLinFragmentTest.link(locker);
        Intent issued = DynamicFormActivityTest.pull(DynamicFormActivityTest.openForm(locker, "Driving Licence"), "DL0120200012345");

        // The issued screen opens the document in the PDF screen, whose download chip saves it in the device's Downloads.
        Activity done = Robolectric.buildActivity(IssuedDocumentCompleteActivity.class, issued).setup().get();
        waitFor(() -> shadowOf(done).peekNextStartedActivity() != null);
        PdfFragment pdf = Robolectric.buildActivity(PdfFragment.class, Screens.nextStarted(done, PdfFragment.class)).setup().get();
        pdf.getViewDataBinding().downloadButton.performClick();
        waitFor(() -> shadowOf(pdf).getResultCode() == 1233);
        Document saved = (Document) shadowOf(pdf).getResultIntent().getSerializableExtra("doc");
        assertEquals("in.gov.transport-ministry-DRVLC-DL0120200012345", saved.getUri());
        try (InputStream in = pdf.getContentResolver().openInputStream(Uri.parse(saved.getContentUri()))) {
            assertEquals("%PDF-", new String(in.readNBytes(5), StandardCharsets.US_ASCII)); // the document the locker sent
        }
        pdf.finish();

        // Pulled to refresh, the locker tab marks the document as saved on the device.
        SwipeRefreshLayout pull = locker.getViewDataBinding().refreshLayout;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        waitFor(() -> PdfFragmentTest.issuedRow(locker) != null
                && Boolean.TRUE.equals(PdfFragmentTest.issuedRow(locker).firstDoc.downloaded));
        assertEquals(View.VISIBLE, PdfFragmentTest.issuedRow(locker).firstDoc.leadingImage.getVisibility());
    }
}
