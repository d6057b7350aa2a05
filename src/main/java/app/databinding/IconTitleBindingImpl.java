/*
 * Binds a layout with an icon and a title. The constructor finds the views through mapBindings,
 * hands them to ItemIconTextBinding and queues a first binding pass. Dirty flags record whether a
 * pass is pending, and executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

public final class IconTitleBindingImpl extends ItemIconTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps the two id constants to slots 1 and 2 of the bindings array; the root takes slot 0, so
    // mapBindings is sized 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  public IconTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private IconTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Setting bit 0x4 and requesting a rebind keeps hasPendingBindings true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Dispatches by variable id: 290 goes to setTitle, 43 goes to setIcon, and any other id
    // returns false so the caller knows this binding does not take it. A value of the wrong type
    // throws ClassCastException at the cast.
    if (290 == variableId) {
      setTitle((String) variable);
    }
    else if (43 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitle(String Title) {
  }
  public void setIcon(android.graphics.drawable.Drawable Icon) {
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
