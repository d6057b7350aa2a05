/*
 * Collects the update-MPIN view model's screen events, handing each one to an event collector
 * bound to this fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.UpdateMpinFragment

internal class UpdateMpinScreenCollector(private val fragment: UpdateMpinFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.updateMpinScreenEventsSharedFlow.collect(
            UpdateMpinEventCollector(fragment)
        )
    }
}
