/*
 * Binds a chip card layout: a constraint-layout root holding an image, two text views and two
 * chips, which are passed to the superclass by slot. There are no variables or observed fields, so
 * a binding pass only sets and clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.just.agentweb.R;

public final class ChipBindingImpl extends ChipBinding {

  /**
   * One id comes from an imported R class and the rest are literal resource ids; together they map
   * to slots 1 to 5.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(2131363331, 2);
    sViewsWithIds.put(2131363330, 3);
    sViewsWithIds.put(2131362026, 4);
    sViewsWithIds.put(2131362466, 5);
  }

  public long mDirtyFlags = -1L;

  public ChipBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    );
  }
  private ChipBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The 0 means the base class observes no local fields, so onFieldChange has nothing to track
    // and returns false.
    super(bindingComponent, root, 0 
        , (com.google.android.material.chip.Chip) bindings[4]
        , (com.google.android.material.chip.Chip) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    return true;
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
}
