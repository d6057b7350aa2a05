package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LoggedInSessionsFragment

/**
 * Navigates back from [LoggedInSessionsFragment].
 *
 * @property fragment [LoggedInSessionsFragment] whose back stack is popped.
 */
class LoggedInSessionsBackAction(private val fragment:LoggedInSessionsFragment): () -> Unit {

    /**
     * Pops the navigation back stack of [fragment].
     */
    override fun invoke() {
        // Pops a single entry. If nothing can be popped, popBackStack returns false and the screen
        // stays.
        fragment.findNavController().popBackStack()
    }
}
