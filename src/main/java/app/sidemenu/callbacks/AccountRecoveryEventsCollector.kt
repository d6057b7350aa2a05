/*
 * Suspends while collecting the view model's account-recovery events, passing each one to an
 * AccountRecoveryCollector for this fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment

suspend fun AccountRecoveryFragment.collectAccountRecoveryEvents() {
    viewModel.accountRecoveryScreenEventsSharedFlow
            .collect(AccountRecoveryCollector(this))
}
