/*
 * Opens the service directory filter dialog from the service directory fragment, using directions
 * from the shared ServiceDirectoryDirectionsHolder.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment

internal class ServiceDirectoryFilterAction2(
    private val fragment: ServiceDirectoryFragment
) : () -> Unit {
    override fun invoke() {
        // The navigation controller throws if the current destination has no such action.
        fragment.findNavController()
            .navigate(ServiceDirectoryDirectionsHolder.directions.actionServiceDirectoryFragmentToServiceDirectoryFilterDialogFragment())
    }
}
