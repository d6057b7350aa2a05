/*
 * Dialog callback that sends the user to set up a strong biometric or a device credential. On
 * Android 11 (API 30) and later it opens the system enrollment screen through the fragment's
 * launcher. On older versions it falls back to the fragment's device-credential prompt.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Build
import android.provider.Settings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LockScreenSecurityFragment

class BiometricEnrollDialogClick(private val fragment: LockScreenSecurityFragment): (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val biometricEnrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            // The extra is a bitmask, so OR-ing the two flags lets enrollment accept either a
            // strong biometric or a screen-lock credential.
            biometricEnrollIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BIOMETRIC_STRONG or DEVICE_CREDENTIAL)

            fragment.screenLockLauncher.launch(biometricEnrollIntent)
        } else {
            fragment.showDeviceCredentialPrompt()
        }
    }
}
