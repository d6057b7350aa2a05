package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.torvolin.handlers.ConfirmDocumentAction;
import app.ui.torvolin.DeleteDialogFactory;
import app.ui.torvolin.DocumentDetailFragment;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MyDocuments;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 41: a document deleted on the screen of all the user's documents is gone from the locker tab when the user comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp") // a tall phone: the home's bars leave the tab's page room to show its cards
public class MyDocumentsActivityTest {

    @Before
    public void freshInstall() {
        LoginOtpFragmentTest.freshInstall();
    }

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // see TorvoLinFragmentTest
        TestServer.start();
    }

    /** The card of the user's documents that the tab's list holds now (its rows may still be fading). */
    static MyDocuments.Documents documents(TorvoLinFragment locker) {
        RecyclerView list = locker.requireView().findViewById(R.id.list);
        return (MyDocuments.Documents) ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList().stream()
                .filter(item -> item instanceof MyDocuments.Documents).findFirst().orElse(null);
    }

    @Test
    public void documentDeletedOnAllDocumentsIsGoneFromTheTabOnReturn() throws Exception {
        TorvoLinFragment locker = TorvoLinFragmentTest.openLockerTab("9876540046");
        TorvoLinFragmentTest.link(locker);
        String[][] documents = {{"Driving Licence", "DL0120200012345"}, {"PAN Verification Record", "ABCDE1234F"},
                {"Income Certificate", "UP2024001234"}};
        for (String[] document : documents) {
            Robolectric.buildActivity(IssuedDocumentCompleteActivity.class,
                    DynamicFormActivityTest.pull(DynamicFormActivityTest.openForm(locker, document[0]), document[1])).setup();
        }
        // With three documents the tab's card links to the screen of them all.
        waitFor(() -> TorvoLinFragmentTest.withText(locker.requireView(), "View all (3)") != null);
        FragmentActivity home = locker.requireActivity();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the intents of the screens before this one
        }
        TorvoLinFragmentTest.withText(locker.requireView(), "View all (3)").performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        MyDocumentsActivity all = Robolectric.buildActivity(MyDocumentsActivity.class,
                Screens.nextStarted(home, MyDocumentsActivity.class)).setup().get();

        // There the driving licence is deleted: its menu's Delete shows the sheet (as MyDocumentsMenuClickListener
        // builds it), whose confirm deletes it.
        waitFor(() -> TorvoLinFragmentTest.withText(all.getViewDataBinding().recyclerView, "Driving Licence") != null);
        Document licence = all.getDocs().stream().filter(d -> d.getName().equals("Driving Licence")).findFirst().get();
        DocumentDetailFragment sheet = new DeleteDialogFactory(null).newInstance(licence, new ConfirmDocumentAction(all));
        sheet.show(all.getSupportFragmentManager(), "delete_document");
        waitFor(() -> sheet.getView() != null);
        sheet.requireView().findViewById(R.id.detailsLayout).performClick();
        waitFor(() -> all.getString(R.string.document_deleted_successfully).equals(ShadowToast.getTextOfLatestToast()));

        // Back on the locker tab, its card holds the two documents left.
        all.onBackPressed();
        home.findViewById(R.id.navigationMyUmang).performClick();
        home.findViewById(R.id.navigationTorvolin).performClick();
        waitFor(() -> documents(locker) instanceof MyDocuments.Documents.OnlyTwoDoc);
        assertFalse(documents(locker).toString().contains("Driving Licence"));
    }

    @Test
    public void deleteConfirmedOnTheSheetAfterTheScreenIsRecreatedDeletesTheDocument() throws Exception {
        TorvoLinFragment locker = TorvoLinFragmentTest.openLockerTab("9876540047");
        TorvoLinFragmentTest.link(locker);
        Robolectric.buildActivity(IssuedDocumentCompleteActivity.class, DynamicFormActivityTest.pull(
                DynamicFormActivityTest.openForm(locker, "Driving Licence"), "DL0120200012345")).setup();
        waitFor(() -> documents(locker) instanceof MyDocuments.Documents.OnlyOneDoc);
        ActivityController<MyDocumentsActivity> screen = Robolectric.buildActivity(MyDocumentsActivity.class,
                new Intent(locker.requireContext(), MyDocumentsActivity.class)).setup();

        // The delete sheet shows (as MyDocumentsMenuClickListener builds it), then the phone turns: the screen and
        // the sheet on it are made anew, and the user confirms on the new sheet.
        new DeleteDialogFactory(null).newInstance(screen.get().getDocs().get(0), new ConfirmDocumentAction(screen.get()))
                .show(screen.get().getSupportFragmentManager(), "delete_document");
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("delete_document") != null);
        Bundle saved = new Bundle();
        screen.pause().stop().saveInstanceState(saved).destroy();
        MyDocumentsActivity all = Robolectric.buildActivity(MyDocumentsActivity.class, screen.getIntent()).setup(saved).get();
        waitFor(() -> {
            Fragment sheet = all.getSupportFragmentManager().findFragmentByTag("delete_document");
            return sheet != null && sheet.getView() != null;
        });
        all.getSupportFragmentManager().findFragmentByTag("delete_document").requireView().findViewById(R.id.detailsLayout).performClick();
        waitFor(5, () -> all.getString(R.string.document_deleted_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }
}
