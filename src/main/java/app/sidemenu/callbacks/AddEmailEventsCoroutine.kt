/*
 * Suspending entry point that collects the add-email activity's screen event flow and hands each
 * event to an AddEmailActivityCollector.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateEmailActivity

internal class AddEmailEventsCoroutine(
    private val activity: AddAlternateEmailActivity
) {
    internal suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        activity.viewModel.addEmailScreenEvents.collect(AddEmailActivityCollector(activity))
    }
}
