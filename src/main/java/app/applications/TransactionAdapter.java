/*
 * RecyclerView adapter over a list of transaction detail items. Each row is inflated from
 * transaction_detail through data binding and wrapped in a TransactionViewHolder, which fetches
 * its item by position through getList. notifyAdapter replaces the list's contents in place and
 * redraws every row. The click listener is held here and exposed through getClickListener.
 */
package app.applications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TransactionDetailBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryDetailData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionAdapter extends RecyclerView.Adapter<TransactionViewHolder> {
    public final ItemClickListener clickListener;
    /**
     * notifyAdapter mutates this list in place with clear and addAll, so the list given to the
     * constructor must be mutable, and any other holder of that reference sees the changes.
     */
    public final List<TransactionHistoryDetailData> list;
    /**
     * Created lazily from the context of the first parent that requests a row, then reused for
     * later rows.
     */
    public LayoutInflater inflater;

    public TransactionAdapter(List<TransactionHistoryDetailData> list, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(itemClickListener, "clickListener");
        this.list = list;
        this.clickListener = itemClickListener;
    }

    public final ItemClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public final List<TransactionHistoryDetailData> getList() {
        return this.list;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.transaction_detail, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new TransactionViewHolder(this, (TransactionDetailBinding) inflate);
    }

    public final void notifyAdapter(List<TransactionHistoryDetailData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clear runs before addAll, so if the argument is this same list object, it is already
        // empty when copied and the adapter ends up with no items.
        this.list.clear();
        this.list.addAll(list);
        // A full refresh is done with no per-item change information, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding is delegated to the holder, which looks up the item at this position itself.
        holder.onBind(i);
    }
}
