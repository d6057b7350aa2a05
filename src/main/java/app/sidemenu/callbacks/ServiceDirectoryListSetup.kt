/*
 * Sets up the states list as a vertical linear list. Its adapter gets the selected-state provider
 * and the filter click handler, both bound to this fragment, and is then fed the fragment's
 * combinedList.
 */
package app.sidemenu.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment

class ServiceDirectoryListSetup(private val fragment: ServiceDirectoryFilterDialogFragment) {
    fun setup() {
        fragment.viewDataBinding.rvStates.layoutManager = LinearLayoutManager(fragment.context)
        fragment.viewDataBinding.rvStates.adapter = StateListAdapter(
            SelectedStateIdProvider(fragment),
            ServiceFilterStateHandler(fragment)
        ).also {
            it.submitList(fragment.combinedList)
        }
    }
}
