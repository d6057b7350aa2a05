/*
 * Diff rules for MainUI lists. Items count as the same entry when their layout ids match, and
 * their contents match when equals says so. For example, two items with layout L but different
 * data are one entry that gets rebound.
 */
package app.login;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.Intrinsics;

public final class MainUiDiffCallback extends DiffUtil.ItemCallback<MainUI<ViewDataBinding>> {
   @Override
   public boolean areContentsTheSame(MainUI<ViewDataBinding> oldItem, MainUI<ViewDataBinding> newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areItemsTheSame(MainUI<ViewDataBinding> oldItem, MainUI<ViewDataBinding> newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.layoutId() == newItem.layoutId();
   }
}
