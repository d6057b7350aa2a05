/*
 * Suspends collecting the view model's alternate account recovery flow, passing each emission to
 * AccountRecoveryAlternateEventCollector until the flow completes or the coroutine is cancelled.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryAlternateFragment

class AccountRecoveryAlternateCollector(private val fragment: AccountRecoveryAlternateFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.alternateAccountRecoveryFlow.collect(
            AccountRecoveryAlternateEventCollector(fragment)
        )
    }
}
