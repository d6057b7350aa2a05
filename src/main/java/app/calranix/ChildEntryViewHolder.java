/*
 * Holds the checkbox and count label of one child entry row, looked up once when the row view is
 * created so that binding does not repeat findViewById.
 */
package app.calranix;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildEntryViewHolder extends RecyclerView.ViewHolder {
   public final CheckBox checkBox;
   public final TextView tvCount;

   public final CheckBox getCheckBox() {
      return this.checkBox;
   }

   public final TextView getTvCount() {
      return this.tvCount;
   }

   public ChildEntryViewHolder(ChildEntryAdapter adapter, View itemView) {
      // Each cast throws ClassCastException if the view under that id has another type, while an
      // absent id leaves the field null.
      super(itemView);

      // R.id.checkBox3
      View view = itemView.findViewById(2131362258);
      this.checkBox = (CheckBox)view;
      // R.id.tv_filterName_count
      view = itemView.findViewById(2131363935);
      this.tvCount = (TextView)view;
   }
}
