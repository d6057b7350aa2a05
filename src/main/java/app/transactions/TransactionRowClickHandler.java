/*
 * Routes a row tap to the listener of whichever adapter built the handler, using the item and
 * position captured at bind time.
 */
package app.transactions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse;

import kotlin.jvm.internal.Intrinsics;



/**
 * One listener class serves two adapters, and mode picks the branch: 0 for TransactionAdapter
 * rows, 1 for app.transactions2.TransactionAdapter rows.
 */
public final class TransactionRowClickHandler implements View.OnClickListener {

    /**
     * Set only by the constructors, to 0 or 1; onClick's default branch takes every value other
     * than 0.
     */
    public final int mode;
    public final RecyclerView.Adapter host;
    public final TransactionHistoryData item;
    /**
     * Holds the view holder in mode 0 and the track-download response in mode 1; onClick casts it
     * back by mode.
     */
    public final Object payload;
    public final int position;

    public TransactionRowClickHandler(
            final TransactionAdapter host,
            final TransactionHistoryData item,
            final TransactionViewHolder payload,
            final int position) {

        this.mode = 0;
        this.host = host;
        this.item = item;
        this.payload = payload;
        this.position = position;
    }

    public TransactionRowClickHandler(
            final app.transactions2.TransactionAdapter host,
            final int position,
            final TransactionHistoryData item,
            final TransactionTrackDownloadResponse payload) {

        this.mode = 1;
        this.host = host;
        this.position = position;
        this.item = item;
        this.payload = payload;
    }

    @Override
    public void onClick(
            final View view) {

        switch (this.mode) {
            case 0: {
                TransactionAdapter adapter = (TransactionAdapter) host;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                TransactionHistoryData transaction = item;
                Intrinsics.checkNotNullParameter(transaction, "$item");

                TransactionViewHolder holder = (TransactionViewHolder) payload;
                Intrinsics.checkNotNullParameter(holder, "this$1");

                // The image, id and status are turned from null into "", but the service name is
                // passed as returned.
                TransactionClickListener listener = adapter.getClickListener();
                String title = transaction.getServicename();

                String image = transaction.getImage();
                if (image == null) {
                    image = "";
                }

                String id = transaction.getSdltid();
                if (id == null) {
                    id = "";
                }

                String status = transaction.getDept_resp();
                if (status == null) {
                    status = "";
                }

                // The date is recomputed at click time from the adapter's current list at the
                // stored position, whereas the other fields come from the item captured at bind.
                String date = holder.getDateTime(this.position);

                listener.onItemClick(title, image, id, status, date);
                break;
            }
            // Mode 1 forwards the position, item and response unchanged to the second adapter's
            // listener.
            default: {
                app.transactions2.TransactionAdapter adapter = (app.transactions2.TransactionAdapter) host;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                TransactionHistoryData transaction = item;
                Intrinsics.checkNotNullParameter(transaction, "$item");

                adapter.getClickListener().onItemClick(
                        this.position,
                        transaction,
                        (TransactionTrackDownloadResponse) payload);
                break;
            }
        }
    }

}
