/*
 * Suspends while collecting the view model's account settings event flow, handing each event to an
 * AccountSettingsEventCollector built for this fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

suspend fun collectAccountSettingsEvents(fragment: AccountSettingsFragment) {
    fragment.viewModel.accountSettingsScreenEventsSharedFlow.collect(
        AccountSettingsEventCollector(
            fragment
        )
    )
}
