/*
 * Abstract binding for a pull-to-refresh list: a SwipeRefreshLayout, a RecyclerView and a
 * FrameLayout. Each is stored once in the constructor as a final field for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
       FrameLayout frameLayout,
       RecyclerView recyclerView,
       SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
