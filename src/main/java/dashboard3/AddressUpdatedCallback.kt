/*
 * Boolean callback that tells the view model the address was updated, whatever the result.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class AddressUpdatedCallback(private val activity: HomeDashboardActivity) :
    (Boolean) -> Unit {
    override fun invoke(addressResult: Boolean) {
        activity.viewModel.onDeviceAddressUpdated()
    }
}
