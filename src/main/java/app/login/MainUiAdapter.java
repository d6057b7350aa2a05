/*
 * Recycler adapter for a list of MainUI items. Each item's layout id serves as its item id, its
 * view type and the layout inflated for it. Items that shimmer or auto-scroll are started when
 * their view is attached and stopped when it is detached. A map from holder to item keeps the two
 * steps in step.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import java.util.HashMap;
import java.util.Map;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.AutoScrollable;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import kotlin.jvm.internal.Intrinsics;

public final class MainUiAdapter extends ListAdapter<MainUI<ViewDataBinding>, MainUiViewHolder> {
   public static final MainUiDiffCallback diffCallback;
   /**
    * Holds only holders whose attach found a valid position, so detach stops exactly the item that
    * attach started, even if the list changed in between.
    */
   private final Map<MainUiViewHolder, MainUI> attachedItems = new HashMap<>();

   static {
      new DefaultsMarker(null);
      diffCallback = new MainUiDiffCallback();
   }

   public MainUiAdapter() {
      super(diffCallback);
   }

   @Override
   public long getItemId(int position) {
      // Item ids come from the layout, so two items with the same layout share an id.
      return (long)((MainUI)this.getItem(position)).layoutId();
   }

   @Override
   public int getItemViewType(int position) {
      super.getItemViewType(position);
      // The base view type is discarded and the layout id is returned, so onCreateViewHolder can
      // inflate it directly. An item whose layoutId() is L gets viewType L and a binding inflated
      // from layout L.
      return ((MainUI)this.getItem(position)).layoutId();
   }

   @Override
   public void onBindViewHolder(MainUiViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      holder.bind((MainUI)item);
   }

   @Override
   public MainUiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      return new MainUiViewHolder(this, binding);
   }

   @Override
   public void onViewAttachedToWindow(MainUiViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.onViewAttachedToWindow(holder);
      // Position -1 means the holder is not bound to an item, so nothing is recorded or started.
      if (holder.getAbsoluteAdapterPosition() != -1) {
         MainUI item = (MainUI)this.getItem(holder.getAbsoluteAdapterPosition());
         attachedItems.put(holder, item);
         if (item instanceof Shimmer) {
            ((Shimmer)item).startShimmer(holder.getBinding());
         }

         if (item instanceof AutoScrollable) {
            ((AutoScrollable)item).startAutoScroll(holder.getBinding());
         }
      }

   }

   @Override
   public void onViewDetachedFromWindow(MainUiViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.onViewDetachedFromWindow(holder);
      // Stops what attach started. A holder for which attach started nothing is left alone.
      MainUI item = attachedItems.remove(holder);
      if (item != null) {
         if (item instanceof Shimmer) {
            ((Shimmer)item).stopShimmer(holder.getBinding());
         }

         if (item instanceof AutoScrollable) {
            ((AutoScrollable)item).stopAutoScroll(holder.getBinding());
         }
      }

   }
}
