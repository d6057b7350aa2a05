/*
 * Suspends its caller while collecting the side-menu view model's user-data flow, passing each
 * emitted value to one UserDataCollector built from the fragment and binding.
 */
package app.sidemenu.callbacks

import app.databinding.SideMenuBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class CollectUserDataAction(
    private val fragment: SideMenuFragment,
    private val binding: SideMenuBinding
) {
    suspend operator fun invoke() {
        fragment.viewModel.userDataSharedFlow.collect(UserDataCollector(fragment, binding))
    }
}
