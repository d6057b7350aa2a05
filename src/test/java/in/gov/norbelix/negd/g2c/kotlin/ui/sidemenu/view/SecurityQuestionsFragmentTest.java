package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 16: in account recovery a user sets two security questions, confirms with the MPIN, and the server then lists them as set. */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionsFragmentTest {
    private static final String MOBILE = "9876500016";
    private static final String MPIN = "135792";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The account recovery screen (AccountRecoveryActivityNew, opened as its host opens it) once it shows the server's options. */
    static FragmentActivity openAccountRecovery(Application app) throws Exception {
        FragmentActivity recovery = Robolectric.buildActivity(AccountRecoveryActivityNew.class,
                new Intent(app, AccountRecoveryActivityNew.class)).setup().get();
        waitFor(() -> current(recovery) instanceof AccountRecoveryFragment
                && ((AccountRecoveryFragment) current(recovery)).getResponse() != null);
        return recovery;
    }

    /** Enters the MPIN on the verify-MPIN pad the flow opened. */
    static void enterMpin(FragmentActivity host, String mpin) throws Exception {
        waitFor(() -> current(host) instanceof VerifyMpinFragment && current(host).getView() != null);
        VerifyMpinFragment pad = (VerifyMpinFragment) current(host);
        for (char digit : mpin.toCharArray()) {
            pad.getViewDataBinding().passCodeView.onKey(String.valueOf(digit));
        }
    }

    /** Presses OK on the message the screen shows; returns the message. */
    static String pressOk() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    @Test
    public void userSetsSecurityQuestionsWithTheMpin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        LoginFragmentTest.registerWithMpin(app, MOBILE, MPIN);
        FragmentActivity recovery = openAccountRecovery(app);
        ((AccountRecoveryFragment) current(recovery)).doOnSetSecurityQuestionClick();

        waitFor(() -> current(recovery) instanceof SecurityQuestionsFragment && current(recovery).getView() != null);
        SecurityQuestionsFragment questions = (SecurityQuestionsFragment) current(recovery);
        questions.setSelectedQuestion1(0); // as the two pickers set them
        questions.setSelectedQuestion2(2);
        questions.getViewDataBinding().inputField.setText("Delhi");
        questions.getViewDataBinding().secondInput.setText("Blue");
        questions.doOnNextClick(Collections.emptyList(), Collections.emptyList());
        enterMpin(recovery, MPIN);
        assertEquals("Security questions updated.", pressOk());

        String set = app.getString(R.string.reset_your_security_questions);
        waitFor(() -> current(recovery) instanceof AccountRecoveryFragment && current(recovery).getView() != null
                && set.contentEquals(((AccountRecoveryFragment) current(recovery)).getViewDataBinding().questions.getText()));
    }
}
