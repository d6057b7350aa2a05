package app.sidemenu.callbacks;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AccountRecoveryEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryFragment;

public final class AccountRecoveryCollector implements ho.k_2 {
    public final AccountRecoveryFragment fragment;

    public AccountRecoveryCollector(AccountRecoveryFragment accountRecoveryFragment) {
        this.fragment = accountRecoveryFragment;
    }

    @Override
    public Object emit(Object obj, fn.g_2 continuation) {
        return emit((AccountRecoveryEvents) obj, continuation);
    }

    /**
     * Each event passes through here before the fragment handles it.
     */
    public final Object emit(AccountRecoveryEvents accountRecoveryEvents, fn.g_2<? super bn.t_2> continuation2) {
        AccountRecoveryFragment fragment = this.fragment;
        AccountRecoveryEvents response = fragment.getResponse();
        // The stored response is replaced only while it is an OnFetched; any other stored value,
        // including null, is kept.
        if (response instanceof AccountRecoveryEvents.OnFetched) {
            fragment.setResponse(accountRecoveryEvents);
        }
        // Runs for every event, after the possible update above.
        fragment.handleEvents(accountRecoveryEvents);
        return bn.t_2.a;
    }
}
