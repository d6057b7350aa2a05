package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LoggedInSessionsFragment

/**
 * OK on the dialog that reports a failed sessions call: leaves the sessions screen.
 */
class SessionFailureDialogAction(private val fragment: LoggedInSessionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
