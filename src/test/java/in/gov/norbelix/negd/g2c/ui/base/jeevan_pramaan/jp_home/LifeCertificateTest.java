package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate.JPGenerateCertificateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 76, on the life-certificate screen that nothing of the Java generation opens (its home screen is missing), started
 * as its host would: the OTP is asked for only once the fingerprint scanner was read, and a device with no scanner
 * attached is told so. (The device of the start command and the tests has no scanner and no RD service, so the OTP,
 * the pensioner's details and the certificate are not reached.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class LifeCertificateTest extends JavaScreens {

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
