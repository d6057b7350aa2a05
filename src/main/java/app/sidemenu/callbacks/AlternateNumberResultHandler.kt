/*
 * Callback that reports completion of the alternate number step and then leaves the screen.
 */
package app.sidemenu.callbacks

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.files.getSupportFragmentManager
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberFragment

class AlternateNumberResultHandler(private val fragment: AddAlternateMobileNumberFragment) : () -> Unit {
    override fun invoke() {
        // The result is set before popping and holds an empty bundle, so a listener on the
        // "alternate_number" key learns only that the step finished.
        fragment.getSupportFragmentManager().setFragmentResult("alternate_number", bundleOf())
        fragment.findNavController().popBackStack()
    }
}
