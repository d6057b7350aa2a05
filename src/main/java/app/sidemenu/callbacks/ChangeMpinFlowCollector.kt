/*
 * Suspends while collecting the view model's change-MPIN shared flow, passing each event to a
 * ChangeMpinEventCollector.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragment

class ChangeMpinFlowCollector(private val fragment: ChangeMpinFragment) {
    suspend fun collectEvents() {
        fragment.viewModel.changeMpinScreenSharedFlow.collect(ChangeMpinEventCollector(fragment))
    }
}
