/*
 * Binds a layout whose root is a CoordinatorLayout holding a ConstraintLayout, a NestedScrollView,
 * a RecyclerView and a SwipeRefreshLayout, each placed by mapBindings and passed to
 * RefreshableListBinding. setVariable accepts one variable id, and a binding pass only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginRegisterBindingImpl extends RefreshableListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each key maps to one of slots 1 to 4, and the root is slot 0. The constructor passes slots
    // 3, 2, 4 and 1 to the superclass in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363747, 1);
    sViewsWithIds.put(2131363272, 2);
    sViewsWithIds.put(2131362286, 3);
    sViewsWithIds.put(2131363531, 4);
  }

  public LoginRegisterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x2 and requests a rebind, so the first pass is queued as soon as the
    // binding is built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 170 is taken, and its value is cast to a Function1 of View; any other id returns
    // false.
    if (170 == variableId) {
      setOnLoginRegisterClick((Function1<View, Unit>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOnLoginRegisterClick(Function1<View, Unit> OnLoginRegisterClick) {
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flags; -1 until the first binding pass
  public long mDirtyFlags = 0xffffffffffffffffL;
}
