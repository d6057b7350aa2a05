/*
 * Suspending block that passes each event of the view model's account recovery flow to a collector
 * bound to the same fragment. The scope argument is never used.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectAccountRecoveryFragment
import kotlinx.coroutines.CoroutineScope

class SelectAccountRecoveryCollector(private val fragment: SelectAccountRecoveryFragment) : suspend (CoroutineScope) -> Unit {
    // Collects the recovery flow; this never returns normally.
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.selectAccountRecoveryFlow.collect(SelectAccountRecoveryEventCollector(fragment))
    }
}
