package in.soldenex.umang.activities;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 80: the profile's Aadhaar link refuses a malformed number, then links a valid one with the OTP the server sent
 * to the holder's mobile.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkAadhaarInProfileTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void malformedNumberIsRefusedAndAValidOneLinksWithTheOtp() throws Exception {
        Intent otpScreen;
        String otp;
        try (ActivityController<LinkAadhaarInProfile> controller = Robolectric.buildActivity(LinkAadhaarInProfile.class).setup()) {
            LinkAadhaarInProfile link = controller.get();
            link.aadhaarCheck.setChecked(true);
            // The check digit is wrong.
            link.aadhaarPart1.setText("2345");
            link.aadhaarPart2.setText("6789");
            link.aadhaarPart3.setText("0120");
            link.enterAadhaarNextButton.performClick();
            assertEquals("Enter a valid Aadhaar number", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(link).peekNextStartedActivity());

            try (Console console = new Console()) {
                link.aadhaarPart3.setText("0124");
                link.enterAadhaarNextButton.performClick();
                waitFor(() -> shadowOf(link).peekNextStartedActivity() != null);
                otp = console.lastOtp("aadhaar");
            }
            otpScreen = shadowOf(link).getNextStartedActivity();
            assertEquals(ValidateAadhaarOTP.class.getName(), otpScreen.getComponent().getClassName());
            assertEquals("234567890124", otpScreen.getStringExtra("aadhaarNumberStr"));
            assertNotNull("no OTP sent", otp);
        }

        try (ActivityController<ValidateAadhaarOTP> controller = Robolectric.buildActivity(ValidateAadhaarOTP.class, otpScreen).setup()) {
            ValidateAadhaarOTP validate = controller.get();
            validate.otpCompleteField.setText(otp);
            validate.submitButtonLayout.performClick();
            waitFor(() -> shadowOf(validate).peekNextStartedActivity() != null);
            assertEquals(AadhaarProfileScreen.class.getName(),
                    shadowOf(validate).getNextStartedActivity().getComponent().getClassName());
            assertEquals("Aadhaar verified success", ShadowToast.getTextOfLatestToast());
        }
    }
}
