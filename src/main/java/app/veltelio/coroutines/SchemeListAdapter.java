/*
 * RecyclerView adapter that shows a mutable list of CydaRelData rows. Observers push new data
 * through updateList, which replaces the contents in place. Each SchemeViewHolder reads its item
 * from getList by position and forwards clicks through this adapter, so the holders share the list
 * and clickListener.
 */
package app.veltelio.coroutines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CydaRelItemBinding;

public final class SchemeListAdapter extends RecyclerView.Adapter<SchemeViewHolder> {
   public final OnSchemeClickListener clickListener;
   public LayoutInflater inflater;
   /**
    * The same ArrayList object is kept for the adapter's whole life. updateList changes its
    * contents and getList returns it directly, so callers see later changes.
    */
   public final ArrayList list;

   public SchemeListAdapter(ArrayList<CydaRelData> arrayList, OnSchemeClickListener onSchemeClickListener) {
      Intrinsics.checkNotNullParameter(arrayList, "list");
      Intrinsics.checkNotNullParameter(onSchemeClickListener, "clickListener");
      this.list = arrayList;
      this.clickListener = onSchemeClickListener;
   }

   public final OnSchemeClickListener getClickListener() {
      return this.clickListener;
   }

   @Override // androidx.recyclerview.widget.RecyclerView.Adapter
   public int getItemCount() {
      return this.list.size();
   }

   public final ArrayList<CydaRelData> getList() {
      return this.list;
   }

   @Override // androidx.recyclerview.widget.RecyclerView.Adapter
   public void onBindViewHolder(SchemeViewHolder schemeViewHolder, int i) {
      SchemeViewHolder schemeViewHolder2 = schemeViewHolder;
      Intrinsics.checkNotNullParameter(schemeViewHolder2, "holder");
      schemeViewHolder2.onBind(i);
   }

   @Override // androidx.recyclerview.widget.RecyclerView.Adapter
   public SchemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      // The inflater is created once from the first parent's context and reused for every later
      // row.
      if (this.inflater == null) {
         this.inflater = LayoutInflater.from(viewGroup.getContext());
      }
      LayoutInflater layoutInflater = this.inflater;
      Intrinsics.checkNotNull(layoutInflater);
      // Each row is inflated from dbt_scheme_item without attaching it to the parent, because
      // RecyclerView attaches it itself.
      ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dbt_scheme_item, viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n               …      false\n            )");
      return new SchemeViewHolder(this, (CydaRelItemBinding) viewDataBinding);
   }

   public final void updateList(List<CydaRelData> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      // Clearing before addAll replaces the rows rather than appending to them.
      // notifyDataSetChanged then redraws every row.
      this.list.clear();
      this.list.addAll((Collection) list);
      notifyDataSetChanged();
   }
}
