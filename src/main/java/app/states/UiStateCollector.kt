/*
 * Passes each emitted UI state from the fragment's view model to a StateServicesEventCollector.
 */
package app.states

import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment

class UiStateCollector(
    private val fragment: StateServicesFragment
) {

    suspend fun collect() {
        fragment.viewModel.uiStateFlow
            .collect(StateServicesEventCollector(fragment))
    }
}
