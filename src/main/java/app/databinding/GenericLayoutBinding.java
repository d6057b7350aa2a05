/*
 * Concrete CardBaseBinding for a layout of two ConstraintLayouts and two TextViews with no bound
 * variables. Construction maps five slots, clears slot 0's tag, tags the root and calls
 * invalidateAll. That sets the single flag 0x1 and requests a rebind, and executeBindings then
 * only resets the flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GenericLayoutBinding extends CardBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids key slots 1 to 4; slot 0 is read by the constructor without an entry here.
    sViewsWithIds.put(2131362285, 1);
    sViewsWithIds.put(2131364063, 2);
    sViewsWithIds.put(2131362354, 3);
    sViewsWithIds.put(2131364031, 4);
  }

  public GenericLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots give indexes 0 to 4, the highest one the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private GenericLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3],
        (TextView) bindings[4], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class defines, and it exists only to mark a pending pass.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and value and stores nothing, so a caller setting any variable
    // sees success while no view changes.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout has no bound expressions; only the pending flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows this to 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
