/*
 * Holds one transaction row binding. onBind fetches the item at the given position from the
 * adapter's list, sets it as the binding's data, flushes the binding, and installs a new click
 * listener on the row root for that item.
 */
package app.applications;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TransactionDetailBinding;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailData;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionAdapter adapter;
    public final TransactionDetailBinding binding;

    public TransactionViewHolder(TransactionAdapter transactionAdapter, TransactionDetailBinding transactionDetailBinding) {
        super(transactionDetailBinding.getRoot());
        Intrinsics.checkNotNullParameter(transactionDetailBinding, "binding");
        this.adapter = transactionAdapter;
        this.binding = transactionDetailBinding;
    }

    public final void onBind(int i) {
        TransactionAdapter transactionAdapter = this.adapter;
        // The position must lie within the adapter's current list; an index past its end throws
        // IndexOutOfBoundsException.
        TransactionHistoryDetailData transactionHistoryDetailData = (TransactionHistoryDetailData) transactionAdapter.getList().get(i);
        TransactionDetailBinding transactionDetailBinding = this.binding;
        transactionDetailBinding.setData(transactionHistoryDetailData);
        // Flushing right away keeps a recycled row from briefly showing the previous item's
        // values.
        transactionDetailBinding.executePendingBindings();
        // A new listener is created on each bind, with type code 6, the adapter and this row's
        // item.
        transactionDetailBinding.getRoot().setOnClickListener(new app.sidemenu.callbacks.ItemClickListener(6, transactionAdapter, transactionHistoryDetailData));
    }
}
