package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryEmailOrPhoneFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects the view model's emailOrPhoneOtpEventsSharedFlow for [fragment].
 *
 * @property fragment [AccountRecoveryEmailOrPhoneFragment] whose view model is observed.
 */
internal class AccountRecoveryEmailCollector(private val fragment: AccountRecoveryEmailOrPhoneFragment): suspend (CoroutineScope) -> Unit {

    /**
     * Collects emailOrPhoneOtpEventsSharedFlow with [AccountRecoveryOtpEventCollector];
     * never returns normally.
     *
     * @param scope [CoroutineScope] the body runs in.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // This suspends as long as the calling scope lives, because a SharedFlow never completes;
        // each run creates its own event collector bound to fragment.
        fragment.viewModel.emailOrPhoneOtpEventsSharedFlow.collect(AccountRecoveryOtpEventCollector(fragment))
    }
}
