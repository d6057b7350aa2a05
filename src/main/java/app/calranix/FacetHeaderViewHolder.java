/*
 * Caches the views of one facet header row: its title, an expandable section with its arrow, a
 * list for child entries, a list for chosen entries and a spinner. The lookups happen once in the
 * constructor, and the getters hand these same instances to whatever binds the row.
 */
package app.calranix;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FacetHeaderViewHolder extends RecyclerView.ViewHolder {
   public final TextView tvTitle;
   public final ConstraintLayout expandableView;
   public final ImageView arrowImage;
   /**
    * Both nested RecyclerViews show nothing until the binding code gives each one its own adapter.
    */
   public final RecyclerView childRecycler;
   public final RecyclerView selectedRecycler;
   public final Spinner spinner;

   public final TextView getTitleTitle() {
      return this.tvTitle;
   }

   public final ConstraintLayout getClExpandableView() {
      return this.expandableView;
   }

   public final ImageView getImageViewArrow() {
      return this.arrowImage;
   }

   public final RecyclerView getRvChild() {
      return this.childRecycler;
   }

   public final Spinner getSpinner() {
      return this.spinner;
   }

   public final RecyclerView getRvSelectedDropdownView() {
      return this.selectedRecycler;
   }

   /**
    * Each findViewById result is cast to a concrete class; a view of another class under that id
    * throws ClassCastException when the row is created, while an absent id leaves the field null.
    */
   public FacetHeaderViewHolder(FacetAdapter adapter, View itemView) {
      super(itemView);

      // R.id.tv_filter_name
      View view = itemView.findViewById(2131363938);
      this.tvTitle = (TextView)view;
      // R.id.cl_expandable_view
      view = itemView.findViewById(2131362305);
      this.expandableView = (ConstraintLayout)view;
      // R.id.imageViewArrow
      view = itemView.findViewById(2131362810);
      this.arrowImage = (ImageView)view;
      // R.id.rv_child
      view = itemView.findViewById(2131363508);
      this.childRecycler = (RecyclerView)view;
      // R.id.spinner
      view = itemView.findViewById(2131363691);
      this.spinner = (Spinner)view;
      // R.id.rv_selected_view
      view = itemView.findViewById(2131363530);
      this.selectedRecycler = (RecyclerView)view;
   }
}
