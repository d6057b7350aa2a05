/*
 * Turns each error response from the view model into an error state on the transaction list
 * screen, passing its code and message. A null value is ignored, and any failure is only printed.
 */
package app.transactions2;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;

public final class ErrorObserver implements Observer<ErrorApiResponse> {
    public final TransactionListFragment fragment;

    public ErrorObserver(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public void onChanged(ErrorApiResponse errorApiResponse) {
        try {
            if (errorApiResponse != null) {
                fragment.showState(true, errorApiResponse.getErrorCode(), errorApiResponse.getErrorMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
