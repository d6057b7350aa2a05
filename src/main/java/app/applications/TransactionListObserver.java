/*
 * Observes lists of transaction details for the details activity. For a non-null list, it pushes
 * the items into the activity's adapter, sets the view model on the layout binding again, and runs
 * pending bindings immediately so the screen shows the new data at once. A null list is ignored,
 * and any exception is printed rather than propagated.
 */
package app.applications;

import androidx.lifecycle.Observer;

import app.databinding.ApplicationDetailsBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailData;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity;

import java.util.List;

public final class TransactionListObserver implements Observer {
    public final ApplicationDetailsActivity activity;

    public TransactionListObserver(ApplicationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Raw cast; the element type is not checked here and is only assumed downstream.
        onChanged((List) o);
    }

    public final void onChanged(List<TransactionHistoryDetailData> list) {
        ApplicationDetailsActivity applicationDetailsActivity = this.activity;
        try {
            if (list != null) {
                TransactionAdapter transactionAdapter = applicationDetailsActivity.adapter;
                // The adapter may not exist yet; in that case the list is skipped, but the layout
                // binding is still refreshed.
                if (transactionAdapter != null) {
                    transactionAdapter.notifyAdapter(list);
                }
                ((ApplicationDetailsBinding) applicationDetailsActivity.getViewDataBinding()).setViewmodel(applicationDetailsActivity.getViewModel());
                ((ApplicationDetailsBinding) applicationDetailsActivity.getViewDataBinding()).executePendingBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
