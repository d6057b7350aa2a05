/*
 * Abstract binding that keeps a root ConstraintLayout and the RecyclerView for its item list, for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLayoutBinding3 extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    public RecyclerLayoutBinding3(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.recyclerview.widget.RecyclerView itemList
            , androidx.appcompat.widget.AppCompatTextView viewAll
    ) {
        // The fields keep the references the subclass passed in, in constructor order.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }
}
