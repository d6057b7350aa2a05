/*
 * Dialog click callback that asks the view model to resend verification to the address typed in
 * the email field, after trimming surrounding whitespace.
 */
package profile

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment

class ResendVerifyClickListener(private val fragment: ProfileGeneralFragment) :
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        fragment.viewModel.resendVerifyRequest(
            fragment.requireContext(),
            fragment.viewDataBinding.emailEditText.text.toString().trim()
        )
    }

}
