/*
 * Handles fragment results for account settings, and resultType picks the role: type 0 handles the
 * PIN check result, and any other type handles the account deletion request. The two work through
 * fragment.isProcessing. A deletion request sets the flag and opens PIN verification. The returned
 * PIN is then sent in a delete call, or, when the flag is clear, used to open the change mobile
 * number screen.
 */
package app.sidemenu.callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.files.Md5Utils
import app.files.launchMain
import androidx.navigation.fragment.NavHostFragment as NavControllerUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

internal class AccountSettingsResultListener(
    private val fragment: AccountSettingsFragment,
    private val resultType: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (resultType) {
            0 -> {
                when (requestKey) {
                    "verify_mpin" -> {
                        // When isProcessing is true, this PIN check was started by a deletion
                        // request rather than by a mobile number change.
                        if (fragment.isProcessing) {
                            val pin = result.getString("pin")
                            val deleteRequest = DeleteRequest()
                            deleteRequest.initCommonParams(
                                fragment.requireContext(),
                                fragment.viewModel.storageRepository
                            )
                            deleteRequest.mpin = Md5Utils.getMpinWithSalt(pin)
                            fragment.launchMain { AccountDeleteSuspendLambda(fragment, deleteRequest)() }
                        } else {
                            val pin = result.getString("pin")
                            // pin!! throws if the result bundle holds no pin entry.
                            val destination = AccountSettingsDirections
                                .actionAccountSettingsFragmentToChangeMobileNumberFragment(
                                    pin!!,
                                    fragment.args.mobile
                                )
                            NavControllerUtils.findNavController(fragment).navigate(destination)
                        }
                    }
                }
                // The flag is cleared after every type 0 result, whatever its key, so the next PIN
                // check defaults to the change mobile number path.
                fragment.isProcessing = false
            }
            else -> {
                if (requestKey == "deleting_account") {
                    fragment.isProcessing = true
                    val destination = AccountSettingsDirections
                        .actionAccountSettingsFragmentToVerifyMpinFragment(fragment.args.mobile)
                    NavControllerUtils.findNavController(fragment).navigate(destination)
                }
            }
        }
    }
}
