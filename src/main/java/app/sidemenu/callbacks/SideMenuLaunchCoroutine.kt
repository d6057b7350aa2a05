/*
 * Starts the side menu's data collection: invoke reads the fragment's view binding once, then
 * launches a user-data collector and a sub-profile collector that share that binding.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SideMenuLaunchCoroutine(val fragment: SideMenuFragment) {
    /**
     * Returns right after launching without waiting, so both collectors live until the given scope
     * is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val binding = fragment.getViewDataBinding()
        // Both collectors run as separate children of the given scope
        scope.launch { CollectUserDataAction(fragment, binding)() }
        scope.launch { SideMenuSubProfileCollector(fragment, binding)(this) }
    }
}
