/*
 * Maps a profile header layout, a ConstraintLayout root with two images and five text views, into
 * CardBinding fields. It declares no variables or observed fields, so the flag methods only track
 * whether the first executeBindings pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileHeaderBinding5 extends CardBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362916, 1);
    sViewsWithIds.put(2131363881, 2);
    sViewsWithIds.put(2131364055, 3);
    sViewsWithIds.put(2131364056, 4);
    sViewsWithIds.put(2131363883, 5);
    sViewsWithIds.put(2131362917, 6);
    sViewsWithIds.put(2131363882, 7);
  }

  public long mDirtyFlags = -1L;

  public ProfileHeaderBinding5(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at 0 and seven id-mapped views at 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ProfileHeaderBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the CardBinding field order, so the slot order differs, e.g. slot 6 comes
    // third; each cast must match the view in its slot.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // rootLayout is slot 0, the root, so its tag is cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the -1 start value with one flag that executeBindings later clears to 0.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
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
