/*
 * Activity-result callback that ignores the returned result and checks the device keyguard through
 * the host's activity.
 */
package app.ui

import android.app.KeyguardManager
import android.content.Context.KEYGUARD_SERVICE

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class KeyguardResultListener(private val host: BiometricAuthenticator) : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(it: ActivityResult) {
    val keyguardManager = host.activity.getSystemService(KEYGUARD_SERVICE) as KeyguardManager

    // A device with a secure lock emits MpinFailed; otherwise nothing happens.
    if (keyguardManager.isDeviceSecure)
      host.promptEvents.tryEmit(MpinFailed.INSTANCE)
  }
}
