/*
 * Backs the transaction list with three mutable lists kept by reference. The full list is what
 * search filters from, the filtered list's items are the rows, and the track and download details
 * decide each row's right-hand icon. Observers replace these lists' contents, but only
 * notifyAdapter and updateTrackDownloadList redraw the rows. Each row is bound by a
 * TransactionViewHolder, which reads the lists back through this adapter.
 */
package app.transactions2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TransactionItemBinding;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionAdapter extends RecyclerView.Adapter<TransactionViewHolder> {

    public final List originalList;
    public final List filteredList;
    public final List<TransactionTrackDownloadResponse> trackDownloadDetails;
    public final TransactionClickListener clickListener;

    public LayoutInflater inflater;

    /**
     * The lists are stored as given, not copied, so they must support clear and addAll, and the
     * caller shares them with the adapter.
     */
    public TransactionAdapter(List<TransactionHistoryData> originalList, List<TransactionHistoryData> filteredList, List<TransactionTrackDownloadResponse> trackDownloadDetails, TransactionClickListener clickListener) {
        Intrinsics.checkNotNullParameter(originalList, "list");
        Intrinsics.checkNotNullParameter(filteredList, "filterList");
        Intrinsics.checkNotNullParameter(trackDownloadDetails, "trackDownloadDetails");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.originalList = originalList;
        this.filteredList = filteredList;
        this.trackDownloadDetails = trackDownloadDetails;
        this.clickListener = clickListener;
    }

    public final TransactionClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the filtered list. With 10 transactions and a query matching 2,
        // two rows are shown.
        return this.filteredList.size();
    }

    public final List<TransactionHistoryData> getList() {
        return this.originalList;
    }

    public final void updateOriginalList(List<TransactionHistoryData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.originalList.clear();
        this.originalList.addAll(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131558953, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new TransactionViewHolder(this, (TransactionItemBinding) inflate);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder transactionViewHolder, int i) {
        Intrinsics.checkNotNullParameter(transactionViewHolder, "holder");
        transactionViewHolder.onBind(i);
    }

    public final List<TransactionHistoryData> getFilterList() {
        return this.filteredList;
    }

    public final void notifyAdapter(List<TransactionHistoryData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List<TransactionHistoryData> filterList = getFilterList();
        filterList.clear();
        // The incoming list must not be the filtered list itself, or clear would empty it before
        // it is copied back.
        filterList.addAll(list);
        // A full refresh is used because the new list can differ at any position.
        notifyDataSetChanged();
    }

    public final List<TransactionTrackDownloadResponse> getTrackDownloadDetails() {
        return this.trackDownloadDetails;
    }

    public final void updateTrackDownloadList(List<TransactionTrackDownloadResponse> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.trackDownloadDetails.clear();
        // Every row is redrawn, since any row's matching detail may have changed.
        this.trackDownloadDetails.addAll(list);
        notifyDataSetChanged();
    }
}
