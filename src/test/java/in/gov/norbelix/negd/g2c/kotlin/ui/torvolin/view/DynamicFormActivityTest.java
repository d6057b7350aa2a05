package in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.IssueDocumentBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 42: a linked user pulls a document the locker suggests by filling the issuer's form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class DynamicFormActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The README's job 40 from the launcher: mobile registers, opens the Torvolin tab and links the locker there. */
    static Device lockerLinked(String mobile) throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps(mobile, "135792"));
        device.steps("tap:Torvolin", "wait:5", "tap:Login / Register", "tap:Allow");
        device.waitForText("Log out of Torvolin");
        return device;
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

    /** Job 42: the issuer's form refuses an empty licence number, then pulls the licence into the locker. */
    @Test
    public void filledFormPullsTheDocumentAndAnEmptyFieldIsRefused() throws Exception {
        Device device = lockerLinked("9876540042");
        device.steps("tap:Driving Licence", "tap:I agree", "tap:Get documents");
        device.waitFor(() -> "Please fill in the form.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(device.top() instanceof DynamicFormActivity);

        device.steps("type:DL0120200012345=DL0120200012345", "tap:Get documents");
        device.waitForText("Document type successfully fetched: Driving Licence");
        device.waitFor(() -> device.top() instanceof PdfFragment);
        PdfFragmentTest.pageShown(device);
        assertTrue(device.shows("Driving Licence"));
    }

    /** A document of an explore category is pulled through the issuer chosen on its issuers page. */
    @Test
    public void categoryDocumentIsPulledFromItsIssuer() throws Exception {
        Device device = lockerLinked("9876540043");
        device.steps("tap:Transport");
        device.waitForText("Documents: 2");
        device.steps("tap:Driving Licence", "tap:Ministry of Road Transport", "tap:I agree",
                "type:DL0120200012345=DL0120200012345", "tap:Get documents");
        device.waitForText("Document type successfully fetched: Driving Licence");
        device.waitFor(() -> device.top() instanceof PdfFragment);
        assertTrue(device.shows("Driving Licence"));
    }
}
