package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate.JPGenerateCertificateActivity;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_success_screen.JPSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 76, on the life-certificate screen that nothing of the Java generation opens (its home screen is missing), started
 * as its host would: with a fingerprint scanner plugged in (its RD service app installed), the scanner is checked, the
 * OTP asked for and typed, the pensioner's details filled in (one of the two boxes ticked), and the finger on the
 * scanner gets the certificate. The OTP is asked for only once the scanner was read, and a device with no scanner
 * attached is told so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class LifeCertificateTest extends JavaScreens {

    @Test
    public void certificateAfterTheOtpAndTheFinger() throws Exception {
        Device device = new Device(1000).launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                JPGenerateCertificateActivity.class.getName()));
        device.steps("scanner", "type:Mobile Number=9876543210", "type:Aadhaar number / VID=123412341234",
                "tap:Check biometric device");
        assertTrue(device.describe().contains("toast: Device found: STANDIN.RD STANDIN-FP1"));
        device.steps("tap:Get OTP", "type:Enter OTP=@otp", "tap:Submit", "tap:Type of Pension *", "tap:Central Government",
                "tap:Sanctioning Authority *", "tap:Pay and Accounts Office", "tap:Distributing Agency *", "tap:Bank",
                "tap:Agency", "tap:State Bank", "type:account_number_input=12345678901", "type:full_name_input=Asha Devi",
                "type:ppo_number_input=PPO123456", "type:email_input=asha@example.com", "tap:Re-employed");
        String form = device.describe();
        assertTrue(form.contains("\"Re-employed\" [checked]"));
        assertTrue(form.contains("\"Remarried\"\n"));
        device.steps("tap:Submit", "finger");
        device.waitForText("Asha Devi");
        JPSuccessActivity done = (JPSuccessActivity) device.top();
        assertTrue(done.jpSuccessBinding.n.getText().toString().matches("JPC\\d+"));
        assertEquals("This is to certify that pensioner Asha Devi has biometrically authenticated his presence and alive on "
                + done.jpSuccessBinding.k.getText() + " with Pramaan ID " + done.jpSuccessBinding.n.getText(),
                done.jpSuccessBinding.o.getText().toString());
    }

    @Test
    public void otpWaitsForTheFingerprintScanner() throws Exception {
        Device device = new Device(1000).launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                JPGenerateCertificateActivity.class.getName()));
        device.steps("tap:Get OTP");
        device.waitForText("Please enter a valid Aadhaar number or VID");
        device.steps("type:Mobile Number=9876543210", "type:Aadhaar number / VID=123412341234", "tap:Get OTP");
        assertTrue(device.describe().contains("toast: Please connect your biometric device and check it first"));
        device.step("tap:Check biometric device");
        device.waitForText("Your Biometric device is not connected.");
    }
}
