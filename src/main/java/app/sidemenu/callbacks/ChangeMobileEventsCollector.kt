/*
 * Suspends while collecting the view model's change-mobile events, passing each one to a
 * ChangeMobileNumberEventCollector for this fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMobileNumberFragment

suspend fun ChangeMobileNumberFragment.collectChangeMobileEvents() {
    viewModel.changeMobileEventsSharedFlow
            .collect(ChangeMobileNumberEventCollector(this))
}
