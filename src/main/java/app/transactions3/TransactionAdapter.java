/*
 * Feeds a RecyclerView of transaction history entries from two caller-owned lists. The list field
 * holds the full set and filteredList holds what is shown, since the row count comes only from
 * filteredList. Fragment observers push new data through updateServiceList and
 * updateFilteredServiceList, which refill the lists in place and redraw every row. Each row is
 * inflated as a data-bound view and handed to TransactionViewHolder together with this adapter.
 */
package app.transactions3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TransactionHistoryItemBinding;

public final class TransactionAdapter extends RecyclerView.Adapter<TransactionViewHolder> {
   public final TransactionItemListener clickListener;
   /**
    * Kept by reference, so the caller's object changes whenever updateFilteredServiceList runs.
    */
   public final List<TransactionHistoryData> filteredList;
   public final List<TransactionHistoryData> list;
   public LayoutInflater inflater;
   public TransactionAdapter(List<TransactionHistoryData> list, List<TransactionHistoryData> filteredList, TransactionItemListener clickListener) {
      super();
      Intrinsics.checkNotNullParameter((List)list, (String)"list");
      Intrinsics.checkNotNullParameter((List)filteredList, (String)"filteredList");
      Intrinsics.checkNotNullParameter((TransactionItemListener)clickListener, (String)"clickListener");
      this.list = list;
      this.filteredList = filteredList;
      this.clickListener = clickListener;
   }

   public final TransactionItemListener getClickListener() {
      return this.clickListener;
   }

   public final List<TransactionHistoryData> getFilteredList() {
      return this.filteredList;
   }

   /**
    * Replacing only the full list leaves the row count unchanged until filteredList is also
    * updated.
    */
   public int getItemCount() {
      return this.filteredList.size();
   }

   public final List<TransactionHistoryData> getList() {
      return this.list;
   }

   @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((TransactionViewHolder)holder, (String)"holder");
        holder.onBind(position);
    }
	
   @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((ViewGroup)parent, (String)"parent");
        // Created once from the first parent's context and reused for every later row.
        if (this.inflater == null) {
			this.inflater = (LayoutInflater) LayoutInflater.from(parent.getContext());
		}
        LayoutInflater inflater = this.inflater;
        Intrinsics.checkNotNull((Object)inflater);
        TransactionHistoryItemBinding binding = (TransactionHistoryItemBinding) DataBindingUtil.inflate((LayoutInflater)inflater, (int) 2131558954, (ViewGroup)parent, (boolean)false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new TransactionViewHolder(this, binding);
    }
	
   public final void updateFilteredServiceList( List<TransactionHistoryData> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.filteredList.clear();
      this.filteredList.addAll((Collection)list);
      this.notifyDataSetChanged();
   }

   /**
    * Passing the adapter's own list object here clears it before the copy and leaves it empty.
    */
   public final void updateServiceList(List<TransactionHistoryData> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.list.clear();
      this.list.addAll((Collection)list);
      this.notifyDataSetChanged();
   }
}
