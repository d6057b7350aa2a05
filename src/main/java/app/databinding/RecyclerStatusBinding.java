/*
 * Holds a list and its empty-state text, the text under two names. The constructor drops the
 * loadingProgress view it receives, so that view can be reached only through the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerStatusBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView tvEmpty;

    /** The same empty-state text, under the name the locker's category rows read. */
    public final TextView emptyView;

    public RecyclerStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recyclerView, TextView loadingProgress,
                                    TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // tvEmpty and emptyView are one object, so a change made through either name shows through
        // the other.
        this.tvEmpty = tvEmpty;
        this.emptyView = tvEmpty;
    }
}
