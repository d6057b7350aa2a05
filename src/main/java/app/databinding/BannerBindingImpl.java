/*
 * Wraps a five-view banner layout in a data binding that has no variables or observed fields. The
 * constructor maps the views once into the BannerBinding fields, and the dirty-flag methods only
 * track whether the first executeBindings pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BannerBindingImpl extends BannerBinding {
  /**
   * Keys are view ids and values are their slots in the bindings array; slot 0 is the root, which
   * needs no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364150, 1);
    sViewsWithIds.put(2131362804, 2);
    sViewsWithIds.put(2131362930, 3);
    sViewsWithIds.put(2131362678, 4);
  }

  public long mDirtyFlags = -1L;

  public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count, so the array holds the root at 0 and the four id-mapped views at 1 to
    // 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the -1 start value with a single flag, so hasPendingBindings reports true until
    // executeBindings clears it.
    invalidateAll();
  }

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
