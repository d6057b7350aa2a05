/*
 * Suspends while collecting the view model's side menu screen flow, passing each emission to
 * VoidCollector.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class SideMenuScreenFlowCollector(private val fragment: SideMenuFragment) {
    suspend fun collectScreens() {
        fragment.viewModel.sidemenuScreenSharedFlow.collect(VoidCollector)
    }
}
