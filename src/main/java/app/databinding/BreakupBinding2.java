/*
 * Concrete RecyclerBaseBinding that maps a layout's views into base-class fields and tracks
 * pending work in one dirty-flag word. Construction builds the bindings array with mapBindings and
 * the id table, clears slot 0's tag and tags the root. It then calls invalidateAll, which sets
 * flag 0x2 and requests a rebind. The only accepted variable id is 7, and its setter stores
 * nothing, so executeBindings only clears the flags and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BreakupData;

public final class BreakupBinding2 extends RecyclerBaseBinding {
  /**
   * Gives each listed view id its slot in the array that mapBindings fills; the constructor reads
   * slots 1 to 3 from these entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362436, 1);
    sViewsWithIds.put(2131363996, 2);
    sViewsWithIds.put(2131363524, 3);
  }

  public BreakupBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the slot count, so indexes 0 to 3 are valid in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BreakupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (RecyclerView) bindings[3],
        (TextView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last so the rebind it schedules finds every view field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, replacing any earlier bits with the single 0x2 marker, which
        // is enough to make hasPendingBindings true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding does not own that variable.
    if (7 == variableId) {
        setBreakupdata((app.model.BreakupData) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  // The layout declares this variable but binds nothing to it.
  public void setBreakupdata(@Nullable BreakupData Breakupdata) {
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
  /**
   * All bits are set at field initialization; the constructor's invalidateAll narrows this to 0x2
   * and executeBindings clears it to zero.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
