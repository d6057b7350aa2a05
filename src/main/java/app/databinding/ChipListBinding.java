/*
 * Abstract binding base for a screen with two chips, two RecyclerViews, an empty-state text, an
 * icon and a ConstraintLayout container. A concrete subclass supplies the views positionally to
 * the constructor, which stores seven public final view references. No variables or setters are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public abstract class ChipListBinding extends ViewDataBinding {
    @NonNull
    public final Chip chipFirst;
    @NonNull
    public final Chip chipSecond;
    @NonNull
    public final RecyclerView chipList;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * actionIcon becomes iconView, and chipList2 becomes chipList, which is separate from
     * recyclerView2. Passing the two RecyclerViews in swapped positions compiles but points each
     * field at the other list.
     */
    public ChipListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chipList2, ImageView actionIcon, EditText searchInput, ImageView searchHintIcon, ImageView searchIcon, Chip chipFirst2, Chip chipSecond2, ConstraintLayout container2, RecyclerView recyclerView2, TextView emptyText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipList = chipList2;
        this.iconView = actionIcon;
        this.chipFirst = chipFirst2;
        this.chipSecond = chipSecond2;
        this.container = container2;
        this.recyclerView = recyclerView2;
        this.emptyText = emptyText2;
    }
}
