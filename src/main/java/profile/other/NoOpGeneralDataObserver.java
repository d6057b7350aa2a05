/*
 * Observer for general profile data that ignores every value. One shared instance is exposed for
 * all callers to reuse.
 */
package profile.other;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;

public final class NoOpGeneralDataObserver implements Observer<GeneralPdData> {

    public static final NoOpGeneralDataObserver INSTANCE = new NoOpGeneralDataObserver();

    @Override
    public final void onChanged(GeneralPdData generalPdData) {
    }
}
