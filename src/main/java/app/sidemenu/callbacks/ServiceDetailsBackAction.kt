/*
 * Back action for the service details screen. It pops the navigation back stack, and if
 * popBackStack reports that nothing was popped, it finishes the hosting activity.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

internal class ServiceDetailsBackAction(
    private val fragment: ServiceDirectoryDetailsFragment
) : () -> Unit {
    override fun invoke() {
        val handled = fragment.findNavController().popBackStack()
        if (!handled) {
            fragment.requireActivity().finish()
        }
    }
}
