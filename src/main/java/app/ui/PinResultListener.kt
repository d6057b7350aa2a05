/*
 * Takes the "pin" extra from a returned activity result and forwards it as VerifyMpinResult on the
 * authenticator's prompt events.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.files.launchMain

class PinResultListener(private val viewModel: BiometricAuthenticator) : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    val pin = result.data?.getStringExtra("pin")

    // Missing data, a missing extra or an empty string returns without emitting.
    if (pin == null || pin.isEmpty()) return

    // With no fragment, the PIN is dropped.
    viewModel.fragment?.launchMain {
      viewModel.promptEvents.emit(VerifyMpinResult(pin))
    }
  }
}
