/*
 * Handles fragment results for the account recovery screen, with resultKind choosing which request
 * key it reacts to. Kind 0 takes the entered pin from a "verify_mpin" result and sends a profile
 * update that blanks the email or alternate number, depending on the fragment's pending action.
 * Kinds 1 and 2, and any other value, only reload the recovery options after their own key.
 */
package app.sidemenu.callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.files.showLoader
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileAlternateInfoRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

class AccountRecoveryResultListener(
  private val fragment: AccountRecoveryFragment,
  private val resultKind: Int
) : FragmentResultListener {
  override fun onFragmentResult(requestKey: String, result: Bundle) {
    when (resultKind) {
      0 -> if (requestKey == "verify_mpin") {
        val pin = result.getString("pin")
        val request = UpdateProfileAlternateInfoRequest()
        request.initCommonParams(fragment.requireContext(), fragment.viewModel.storageRepository)

        // The pin is salted and hashed before sending; getString yields null when the bundle has
        // no "pin" entry.
        request.mMPIN = Md5Utils.getMpinWithSalt(pin)
        val action = fragment.action
        if (action is DeleteEmailOption) {
          request.email = ""
        } else if (action is DeleteAlternateNumberOption) {
          request.amno = ""
        }

        val binding = fragment.viewDataBinding
        val layout = binding.container
        // The loader is placed at half the container's current height while the update request
        // runs.
        fragment.showLoader(
          layout,
          layout.height.toFloat() / 2
        )

        fragment.viewModel.updateProfile(fragment.requireActivity(), request)
      }
      1 -> if (requestKey == "email_set") {
        fragment.fetchAccountRecoveryOptions()
      }
      2 -> if (requestKey == "alternate_number") {
        fragment.fetchAccountRecoveryOptions()
      }
      else -> if (requestKey == "security_questions") {
        fragment.fetchAccountRecoveryOptions()
      }
    }
  }
}
