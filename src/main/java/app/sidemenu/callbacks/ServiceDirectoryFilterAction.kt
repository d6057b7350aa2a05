/*
 * Refreshes the service directory list for the saved state selection. It clears the search box,
 * then shows either the services whose state equals the saved id or the full list.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class ServiceDirectoryFilterAction(private val fragment: ServiceDirectoryFragment) : () -> Unit {

    override fun invoke() {
        // A missing preference yields "-1", which is treated like a blank value: no state is
        // chosen.
        val selectedStateId = fragment.viewModel.getStringSharedPref(
            "PrefSelectedStateIdDirectory",
            "-1"
        )

        fragment.viewDataBinding.searchInput.setText("")

        if (selectedStateId != "-1" && selectedStateId.isNotBlank()) {
            // The cast throws if the fragment's view model is not a SideMenuViewModel.
            val updatedList = (fragment.viewModel as SideMenuViewModel).allServiceList.filter {
                it.state == selectedStateId
            }

            fragment.updateList(updatedList)
        } else {
            fragment.updateList((fragment.viewModel as SideMenuViewModel).allServiceList)
        }
    }
}
