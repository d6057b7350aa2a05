/*
 * Handles a dialog button press on the account recovery screen: it resets the fragment's action to
 * the default, then navigates to the verify-MPIN screen, passing the mobile number from the
 * fragment's arguments.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

class AccountRecoveryDialogClick(val fragment: AccountRecoveryFragment) : (DialogInterface) -> Unit {
    /**
     * The dialog argument is neither read nor dismissed here.
     */
    override fun invoke(dialog: DialogInterface) {
        fragment.action = DefaultNavDirectionsB.DEFAULT
        val action = NavActionsHolder.DEFAULT.actionAccountRecoveryFragmentToVerifyMpinFragment(
            fragment.args.mobile
        )
        fragment.findNavController().navigate(action)
    }
}
