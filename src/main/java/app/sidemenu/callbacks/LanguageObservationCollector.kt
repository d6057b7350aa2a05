/*
 * Collects the fragment's view-model observation flow into a LanguageInitCollector, suspending
 * until that flow completes or is cancelled.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment

class LanguageObservationCollector(private val fragment: SelectLanguageFragment) {

    suspend fun collectObservations() {
        fragment.viewModel.observationFlow.collect(
            LanguageInitCollector(fragment)
        )
    }
}
