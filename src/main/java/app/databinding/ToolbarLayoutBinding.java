/*
 * Maps a toolbar layout of eleven views into ToolbarContentBinding fields: a LinearLayoutCompat
 * root holding a Toolbar, two images, six text views and another LinearLayoutCompat. It has no
 * variables or observed fields, so the dirty flag only marks whether the first executeBindings
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarLayoutBinding extends ToolbarContentBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363843, 1);
    sViewsWithIds.put(2131362829, 2);
    sViewsWithIds.put(2131362741, 3);
    sViewsWithIds.put(2131362820, 4);
    sViewsWithIds.put(2131362402, 5);
    sViewsWithIds.put(2131364083, 6);
    sViewsWithIds.put(2131364072, 7);
    sViewsWithIds.put(2131364093, 8);
    sViewsWithIds.put(2131362099, 9);
    sViewsWithIds.put(2131364070, 10);
  }

  public long mDirtyFlags = -1L;

  public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root at 0 and ten id-mapped views at 1 to 10; the count is one above the
    // highest slot index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The field order differs from slot order, e.g. the first field comes from slot 9; each cast
    // must match the view type in its slot.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[9]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (Toolbar) bindings[1]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag 1 replaces the -1 start value; executeBindings sets it back to 0.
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
