/*
 * Collects the fragment's UI state while its view is at least STARTED, cancelling on stop and
 * starting a fresh UiStateCollector on each restart.
 */
package app.states

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment

class LifecycleUiCollector(
    private val fragment: StateServicesFragment
) {

    suspend fun collect() {
        fragment.viewLifecycleOwner
            .repeatOnLifecycle(Lifecycle.State.STARTED) {
                UiStateCollector(fragment).collect()
            }
    }
}
