/*
 * Abstract binding for a list with an empty-state message; it stores the RecyclerView and the
 * empty text, and does not keep the load-more text passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public RecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView loadMoreText
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
