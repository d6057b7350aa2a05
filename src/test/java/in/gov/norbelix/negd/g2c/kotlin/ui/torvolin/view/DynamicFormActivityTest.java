package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.IssueDocumentBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 42: a linked user pulls a document the locker suggests by filling the issuer's form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp") // a tall phone: the home's bars leave the tab's page room to show its cards
public class DynamicFormActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // see TorvoLinFragmentTest
        TestServer.start();
    }

    /** The form's first input field, or null while the issuer's parameters have not come. */
    static EditText input(View v) {
        if (v instanceof EditText && v.getId() == R.id.input) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = input(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** From the linked locker tab, opens the form of the suggested document docName. */
    static DynamicFormActivity openForm(TorvoLinFragment locker, String docName) throws Exception {
        Activity home = locker.requireActivity();
        waitFor(() -> TorvoLinFragmentTest.withText(locker.requireView(), docName) != null);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the intents of the screens before this one
        }
        Screens.clickable(TorvoLinFragmentTest.withText(locker.requireView(), docName)).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent form = Screens.nextStarted(home, DynamicFormActivity.class);
        return Robolectric.buildActivity(DynamicFormActivity.class, form).setup().get();
    }

    /** Fills the form with value, agrees to the terms and waits for the issued screen; returns its intent. */
    static Intent pull(DynamicFormActivity form, String value) throws Exception {
        waitFor(() -> input(form.getWindow().getDecorView()) != null);
        input(form.getWindow().getDecorView()).setText(value);
        IssueDocumentBinding b = form.getViewDataBinding();
        b.termsCheckBox.setChecked(true);
        b.downloadButton.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return Screens.nextStarted(form, IssuedDocumentCompleteActivity.class);
    }

    @Test
    public void filledFormPullsTheDocumentAndAnEmptyFieldIsRefused() throws Exception {
        TorvoLinFragment locker = TorvoLinFragmentTest.openLockerTab("9876540042");
        TorvoLinFragmentTest.link(locker);
        DynamicFormActivity form = openForm(locker, "Driving Licence");
        waitFor(() -> input(form.getWindow().getDecorView()) != null);
        assertEquals("DL0120200012345", String.valueOf(input(form.getWindow().getDecorView()).getHint()));

        // The driving licence number left empty: the form says so and asks the issuer nothing.
        IssueDocumentBinding b = form.getViewDataBinding();
        b.termsCheckBox.setChecked(true);
        b.downloadButton.performClick();
        assertEquals(form.getString(R.string.verify_form), ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertNull(shadowOf(form).peekNextStartedActivity());

        Intent issued = pull(form, "DL0120200012345");
        assertEquals("Driving Licence", ((Document) issued.getSerializableExtra("doc")).getName());
    }
}
