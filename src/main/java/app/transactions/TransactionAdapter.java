/*
 * Shows a list of transaction-history records in a RecyclerView, inflating one data-bound card per
 * row. View holders read rows back through getTransactionList and getLayoutInflater, and each
 * row's click reaches clickListener through TransactionRowClickHandler. updateList swaps the list
 * and redraws every row.
 */
package app.transactions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBinding2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionAdapter extends RecyclerView.Adapter {

    /**
     * Created once, on the first onCreateViewHolder, and shared by every holder; it stays null
     * until then.
     */
    public LayoutInflater inflater;

    public final TransactionClickListener clickListener;

    public List<TransactionHistoryData> transactions;

    public TransactionAdapter(
            final List<TransactionHistoryData> transactionList,
            final TransactionClickListener clickListener) {

        super();

        Intrinsics.checkNotNullParameter(transactionList, "transactionList");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.transactions = transactionList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {

        return transactions.size();
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position) {

        // The raw adapter type makes this cast necessary, and it holds because onCreateViewHolder
        // only makes TransactionViewHolder instances.
        onBindViewHolder((TransactionViewHolder) holder, position);
    }

    public void onBindViewHolder(
            final TransactionViewHolder holder,
            final int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.onBind(position);
        holder.getDateTime(position);
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Holders only come from here, so the inflater is set before any holder's onBind asks for
        // it.
        if (inflater == null) {

            inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutInflater localInflater = inflater;

        Intrinsics.checkNotNull(localInflater);

        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                localInflater,
                2131558494,
                parent,
                false);


        Intrinsics.checkNotNullExpressionValue(
                viewDataBinding,
                "inflate(\n               \u2026      false\n            )");

        CardBinding2 binding = (CardBinding2) viewDataBinding;

        return new TransactionViewHolder(this, binding);
    }

    public final TransactionClickListener getClickListener(){

        return clickListener;
    }

    public final LayoutInflater getLayoutInflater(){

        return inflater;
    }

    public final List<TransactionHistoryData> getTransactionList(){

        return transactions;
    }

    /**
     * Replaces the list reference instead of copying it, then redraws every row, since no per-item
     * change is computed.
     */
    public final void updateList(
            final List<TransactionHistoryData> list){

        Intrinsics.checkNotNullParameter(list, "list");

        transactions = list;

        notifyDataSetChanged();
    }
}
