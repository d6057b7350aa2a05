/*
 * Concrete binding for a layout with a ConstraintLayout, a RecyclerView and a TextView, with no
 * bound variables or expressions. The dirty flags only drive hasPendingBindings: invalidateAll
 * sets bit 0x1, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding2 extends RecyclerListBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362429, 1);
    sViewsWithIds.put(2131363963, 2);
    sViewsWithIds.put(2131363519, 3);
  }

  public RecyclerLayoutBinding2(DataBindingComponent bindingComponent, View root) {
    // Indices 1 to 3 are found by id through sViewsWithIds; index 0 is the root RelativeLayout,
    // whose tag the constructor clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RecyclerLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // Reports every variable id as set and stores nothing, because the layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }


  @Override
  public void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false after one pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
