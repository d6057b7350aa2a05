/*
 * Passes account-recovery events from a flow to AccountRecoveryFragment. For each emitted event,
 * emit checks the fragment's stored response and replaces it with the new event only if that
 * response is currently an OnFetched event. It then always hands the new event to handleEvents and
 * returns Unit.
 */
package app.sidemenu.callbacks;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment;

public final class AccountRecoveryCollector implements FlowCollector<AccountRecoveryEvents> {
    public final AccountRecoveryFragment fragment;

    public AccountRecoveryCollector(AccountRecoveryFragment accountRecoveryFragment) {
        this.fragment = accountRecoveryFragment;
    }

    @Override
    public final Object emit(AccountRecoveryEvents accountRecoveryEvents, Continuation<? super Unit> continuation2) {
        AccountRecoveryFragment fragment = this.fragment;
        AccountRecoveryEvents response = fragment.getResponse();
        if (response instanceof AccountRecoveryEvents.OnFetched) {
            fragment.setResponse(accountRecoveryEvents);
        }
        fragment.handleEvents(accountRecoveryEvents);
        return Unit.INSTANCE;
    }
}
