/*
 * Listens for fragment results on the add-alternate-mobile screen, and kind picks which result it
 * handles. Kind 0 waits for a finished OTP check from this screen, then navigates to MPIN
 * verification for the args' mobile. Any other kind takes the verified MPIN and builds a profile
 * update request carrying the alternate number. It shows a loader and sends that request through
 * the view model.
 */
package app.sidemenu.callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import app.files.showLoader
import app.files.Md5Utils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UpdateProfileAlternateInfoRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberFragment

class AlternateMobileResultListener(
    private val fragment: AddAlternateMobileNumberFragment,
    private val kind: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                // Both the key and the from tag must match, so OTP results raised for other
                // screens are ignored.
                if (requestKey == "otp_verification" &&
                    result.getString("from") == "add_alternate_mobile_number"
                ) {
                    val action =
                        MobileNavActionsHolder.instance.actionAddAlternateMobileNumberFragmentToVerifyMpinFragment(
                            fragment.args.mobile,
                        )
                    fragment.findNavController().navigate(action)
                }
            }
            else -> {
                if (requestKey == "verify_mpin") {
                    val mpin = result.getString("pin")
                    val request = UpdateProfileAlternateInfoRequest()
                    request.initCommonParams(fragment.requireContext(), fragment.viewModel.storageRepository)
                    // The pin from the result goes through Md5Utils.getMpinWithSalt before it is
                    // stored in the request.
                    request.mMPIN = Md5Utils.getMpinWithSalt(mpin)
                    request.amno = fragment.mobileNumber
                    val container = fragment.viewDataBinding.container
                    // The second argument places the loader halfway down the container; a 600 px
                    // container gives 300f.
                    fragment.showLoader(container, container.height / 2f)
                    fragment.viewModel.updateProfile(fragment.requireActivity(), request)
                }
            }
        }
    }
}
