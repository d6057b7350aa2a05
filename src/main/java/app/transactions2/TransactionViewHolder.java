/*
 * Binds one row of the transaction list. It takes the item at a position from the adapter's
 * filtered list, finds that item's track and download detail by department id, and sets the row's
 * data, right-hand icon and click handlers from them.
 */
package app.transactions2;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TransactionItemBinding;
import app.helpers.ServiceRedirectHelperKt;
import app.ui.listeners.ClickListener;
import app.transactions.TransactionRowClickHandler;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public final TransactionAdapter adapter;
    public final TransactionItemBinding binding;

    public TransactionViewHolder(TransactionAdapter transactionAdapter, TransactionItemBinding transactionItemBinding) {
        super(transactionItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(transactionItemBinding, "binding");
        this.adapter = transactionAdapter;
        this.binding = transactionItemBinding;
    }

    public final void onBind(int i) {
        TransactionAdapter transactionAdapter = this.adapter;
        // The position indexes the filtered list, the same list that sets the item count, so it
        // stays in range while the two are in step.
        TransactionHistoryData transactionHistoryData = (TransactionHistoryData) this.adapter.getFilterList().get(i);
        TransactionItemBinding transactionItemBinding = this.binding;

        transactionItemBinding.setData(transactionHistoryData);

        List<TransactionTrackDownloadResponse> trackDownloadDetails = this.adapter.getTrackDownloadDetails();
        String deptid = transactionHistoryData.getDeptid();
        // A null department id is looked up as an empty string rather than passed as null.
        TransactionTrackDownloadResponse findTrackDownloadDetail = ServiceRedirectHelperKt.findTrackDownloadDetail(trackDownloadDetails, deptid == null ? "" : deptid);
        // Applies the data binding now, so the row's views hold this item before the row is drawn.
        transactionItemBinding.executePendingBindings();

        ImageView imageView = this.binding.iconRight;
        int visibility;
        // The right icon is only shown when tracking or download is offered
        if (findTrackDownloadDetail != null && (findTrackDownloadDetail.getTrack_service() != null || findTrackDownloadDetail.getDownload_service() != null)) {
            // The listener is set only when the icon is shown. A hidden icon keeps whatever
            // listener a recycled row had, but while gone it cannot be tapped.
            this.binding.iconRight.setOnClickListener(new ClickListener(this, findTrackDownloadDetail, 17, transactionHistoryData));
            visibility = 0;
        } else {
            visibility = 8;
        }
        imageView.setVisibility(visibility);
        // The row handler gets the position and the detail, which is null when no detail matches.
        this.binding.getRoot().setOnClickListener(new TransactionRowClickHandler(transactionAdapter, i, transactionHistoryData, findTrackDownloadDetail));
        // The department name becomes the left icon's spoken description.
        this.binding.iconLeft.setContentDescription(transactionHistoryData.getDeptname());
    }
}
