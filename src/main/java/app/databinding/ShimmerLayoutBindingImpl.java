/*
 * Concrete binding for a shimmer placeholder layout with no variables or expressions. It hands
 * fifteen views to the superclass, and executeBindings only clears the dirty flags. Index 0 is the
 * root ShimmerFrameLayout; indices 1 to 14 are looked up by view id through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;

public final class ShimmerLayoutBindingImpl extends ShimmerLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363852, 1);
    sViewsWithIds.put(2131362790, 2);
    sViewsWithIds.put(2131363833, 3);
    sViewsWithIds.put(2131362399, 4);
    sViewsWithIds.put(2131363025, 5);
    sViewsWithIds.put(2131363851, 6);
    sViewsWithIds.put(2131362788, 7);
    sViewsWithIds.put(2131363830, 8);
    sViewsWithIds.put(2131362400, 9);
    sViewsWithIds.put(2131362302, 10);
    sViewsWithIds.put(2131363027, 11);
    // These two entries use ids from the imported R class rather than literal values; the views
    // must carry those ids in the layout to be found.
    sViewsWithIds.put(R.id.icon, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(2131362401, 14);
  }

  public ShimmerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 15 sizes the bindings array for indices 0 to 14, matching the largest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ShimmerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass constructor's parameter order. Index 12 is cast to
    // ImageView, and indices 5 and 11 are kept as plain View.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (ImageView) bindings[12]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (View) bindings[5]
        , (View) bindings[11]
        , (ShimmerFrameLayout) bindings[0]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[1]
        );
    // Only the root is cleared here, since it is the one view reached by tag rather than by id.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 only makes hasPendingBindings true until the next pass clears it.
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
    boolean variableSet = true;
      // Reports every variable id as set and stores nothing, because the layout has no variables.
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
    // No view is written; clearing the flags only ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
