/*
 * Collects SideMenuState values for a SideMenuFragment and removes the fragment's loader on every
 * emission, whatever the state is.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import events.SideMenuState
import kotlinx.coroutines.flow.FlowCollector
import app.files.removeLoader

class LoaderStateCollector(val fragment: SideMenuFragment) : FlowCollector<SideMenuState> {
    override suspend fun emit(value: SideMenuState) {
        fragment.removeLoader()
        val isLoading = value is SideMenuState.Loading
    }
}
