/*
 * Abstract data-binding base for a layout with a Material chip and a RecyclerView. Subclasses pass
 * in the inflated views, and the constructor forwards the binding state to ViewDataBinding and
 * keeps the chip and the list as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseChipListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.Chip chip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public BaseChipListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.Chip chip
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
        this.recyclerView = recyclerView;
    }
}
