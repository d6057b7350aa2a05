/*
 * Binds one CydaRelData row of SchemeListAdapter and routes its clicks back through the adapter.
 */
package app.veltelio.coroutines;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CydaRelItemBinding;

import app.powermenu2.ItemClickDispatcher;

public final class SchemeViewHolder extends RecyclerView.ViewHolder {
   public final SchemeListAdapter adapter;
   public final CydaRelItemBinding binding;

   public SchemeViewHolder(SchemeListAdapter schemeListAdapter, CydaRelItemBinding cydaRelItemBinding) {
      super(cydaRelItemBinding.getRoot());
      Intrinsics.checkNotNullParameter(cydaRelItemBinding, "binding");
      this.adapter = schemeListAdapter;
      this.binding = cydaRelItemBinding;
   }

   public final void onBind(int position) {
      CydaRelItemBinding cydaRelItemBinding = this.binding;
      // The icons and status text are hidden on every bind, so a reused row view never keeps
      // whatever visibility it had before.
      cydaRelItemBinding.leftIcon.setVisibility(View.GONE);
      cydaRelItemBinding.statusText.setVisibility(View.GONE);
      cydaRelItemBinding.rightIcon.setVisibility(View.GONE);
      cydaRelItemBinding.setCydaRel(this.adapter.getList().get(position));
      // Applies the binding immediately rather than on the next frame, so the row shows the new
      // item before it is drawn.
      cydaRelItemBinding.executePendingBindings();
      // The position is captured at bind time. The dispatcher receives the adapter, this position
      // and the value 2.
      cydaRelItemBinding.getRoot().setOnClickListener(new ItemClickDispatcher(this.adapter, position, 2));
   }
}
