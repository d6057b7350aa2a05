/*
 * Suspends while collecting the account settings event flow, feeding each event to a
 * SettingsEventCollector2 for this settings fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

suspend fun collectSettingsEvents(fragment: SettingsFragment) {
    fragment.viewModel.accountSettingsScreenEventsSharedFlow.collect(SettingsEventCollector2(fragment))
}
