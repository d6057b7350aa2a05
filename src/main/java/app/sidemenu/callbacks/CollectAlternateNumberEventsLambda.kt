/*
 * Suspends while collecting the view model's alternate-number event flow, handing each event to a
 * collector bound to the activity.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberActivity

suspend fun collectAlternateNumberEvents(activity: AddAlternateMobileNumberActivity) {
    activity.viewModel.addAlternateNumberEventsFlow.collect(AlternateMobileEventCollector(activity))
}
