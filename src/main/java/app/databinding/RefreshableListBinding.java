/*
 * Abstract data-binding base for a list inside a SwipeRefreshLayout. It forwards the binding
 * component, root view and local field count to ViewDataBinding and keeps the RecyclerView and the
 * SwipeRefreshLayout as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * The androidx pull-to-refresh container, exposed so callers can control its refresh state.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout container, NestedScrollView contentScrollView,
                              RecyclerView recyclerView,
                              SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
