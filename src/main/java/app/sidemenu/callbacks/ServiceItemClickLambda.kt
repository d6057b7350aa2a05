/*
 * Handles a tap on a service directory item: offline it shows an info dialog, online it clears the
 * search text and navigates to that service's details.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment

internal class ServiceItemClickLambda(
    private val fragment: ServiceDirectoryFragment,
) : Function1<ServiceData, Unit> {
    override fun invoke(serviceData: ServiceData) {
        if (!fragment.isNetworkConnected) {
            // The dialog's closing lambda is empty, so dismissing it leaves the screen as it was.
            AppUtils.showInfoDialog(
                fragment.requireContext(),
                fragment.getString(R.string.info)
            ) { }
        } else {
            fragment.viewDataBinding.searchInput.text.clear()
            // Passes the item's serviceId and the origin tag "service_directory" as navigation
            // arguments.
            val directions =
                ServiceDirectoryDirectionsHolder.directions
                    .actionServiceDirectoryFragmentToServiceDirectoryDetailsFragment(
                        serviceData.serviceId,
                        "service_directory"
                    )
            fragment.findNavController().navigate(directions)
        }
    }
}
