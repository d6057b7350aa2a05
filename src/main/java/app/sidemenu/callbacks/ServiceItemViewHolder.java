/*
 * View holder built on the binding's root view; when bound, it makes the whole item clickable
 * through a ClickHandler tied to the adapter.
 */
package app.sidemenu.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding4;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {

   public final SubProfileAdapter adapter;


   public ServiceItemViewHolder(SubProfileAdapter adapter, HeaderBinding4 binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.adapter = adapter;
   }

   public final void onBind() {
      // Each bind replaces any earlier click listener on itemView.
      this.itemView.setOnClickListener(new ClickHandler(this.adapter, 4));
   }
}
