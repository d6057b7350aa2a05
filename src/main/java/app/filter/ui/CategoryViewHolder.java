/*
 * Binds one category row of a filter list: bind writes the name and count, highlights the row when
 * its adapter position equals the owning FilterView's currentCategoryId, and installs a
 * ClickListener built from the adapter, the FilterView and this holder. The holder keeps a
 * reference to its CategoryRecyclerAdapter, so every bind reads the FilterView's current selection
 * rather than a copy.
 */
package app.filter.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickListener;

import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryRecyclerAdapter this$0;
    @NotNull
    public final View view;
    @NotNull
    public final TextView nameText;
    @NotNull
    public final TextView countText;

    public CategoryViewHolder(CategoryRecyclerAdapter adapter, @NotNull View categoryView) {
        super(categoryView);
        Intrinsics.checkNotNullParameter(categoryView, "categoryView");
        this.this$0 = adapter;
        this.view = categoryView;
        // Both text views are looked up once per holder here and reused on every later bind.
        this.nameText = (TextView) categoryView.findViewById(2131362227);
        this.countText = (TextView) categoryView.findViewById(2131362226);
    }

    public final void bind( @NotNull String categoryName,
                                  int count) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        // A zero count shows an empty label instead of a number; for example, count 5 gives "5"
        // and count 0 gives "".
        String countLabel = count == 0 ? "" : String.valueOf(count);
        this.countText.setText(countLabel);
        this.nameText.setText(categoryName);
        // The check uses the position at bind time, so rows must be rebound after
        // currentCategoryId changes for the highlight to move.
        if (this.this$0.getFilterView().currentCategoryId == this.getAdapterPosition()) {
            this.view.setSelected(true);
            this.nameText.setTextColor(-1);
            this.countText.setTextColor(-1);
        } else {
            this.view.setSelected(false);
            this.nameText.setTextColor(ContextCompat.getColor(this.this$0.getFilterView().getContext(), 2131100053));
            this.countText.setTextColor(ContextCompat.getColor(this.this$0.getFilterView().getContext(), 2131100053));
        }

        FilterView filterView = this.this$0.getFilterView();
        // A new listener is set on each bind and replaces the one left from the holder's previous
        // item.
        ClickListener listener = new ClickListener(this.this$0, filterView, 1, this);
        this.view.setOnClickListener(listener);
    }
}
