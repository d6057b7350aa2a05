/*
 * Dialog callback that ignores the dialog passed in. It marks the account recovery fragment's
 * action as DEFAULT, then navigates along the account-recovery-to-verify-MPIN action, carrying the
 * fragment's mobile argument.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

class AccountRecoveryDialogLambda(private val fragment: AccountRecoveryFragment) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        fragment.action = DefaultNavDirectionsB.DEFAULT
        val directions = NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToVerifyMpinFragment(
            fragment.args.mobile
        )
        fragment.findNavController().navigate(directions)
    }
}
