/*
 * A shared, stateless LiveData observer that accepts error responses and takes no action on them.
 */
package app.services.popular;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;

public final class ErrorObserver implements Observer {
    public static final ErrorObserver INSTANCE = new ErrorObserver();

    @Override
    public void onChanged(Object o) {
        // A value of any other type fails this cast with ClassCastException, while null passes
        // through.
        onChanged((ErrorApiResponse) o);
    }

    public final void onChanged(ErrorApiResponse errorApiResponse) {
    }
}
