package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import androidx.navigation.fragment.findNavController

/**
 * Positive action of the "already registered" dialog: back to the login screen, where the number
 * can log in.
 */
class AlreadyRegisteredDialogAction(private val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
