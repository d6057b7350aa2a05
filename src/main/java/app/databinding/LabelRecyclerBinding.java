/*
 * Abstract binding for a layout with a title text view and a RecyclerView, carrying one nullable
 * label string that a concrete subclass sets through setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LabelRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public String label;
    @NonNull
    public final TextView titleView;

    /**
     * rootLayout is accepted, but only recyclerView and titleView are kept in fields.
     */
    public LabelRecyclerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setLabel(@Nullable String label);
}
