/*
 * Holds the label and the clickable container of one selected-entry row, both looked up once when
 * the row is created.
 */
package app.calranix;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectedItemViewHolder extends RecyclerView.ViewHolder {
   public final TextView tvSelectedItem;
   public final RelativeLayout rvSelectedView;

   public final TextView getTvSelectedItem() {
      return this.tvSelectedItem;
   }

   public final RelativeLayout getRvSelectedView() {
      return this.rvSelectedView;
   }

   public SelectedItemViewHolder(SelectedFilterAdapter adapter, View itemView) {
      super(itemView);

      // R.id.tv_selected_item
      View view = itemView.findViewById(2131364018);
      this.tvSelectedItem = (TextView)view;
      // R.id.rv_selected_view
      view = itemView.findViewById(2131363530);
      this.rvSelectedView = (RelativeLayout)view;
   }
}
