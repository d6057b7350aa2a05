/*
 * Binds an app bar layout that has no variables. It looks up the app bar, a toolbar, a text view
 * and two image views, hands them to the parent binding, and tracks a single dirty bit.
 * Construction maps the views, tags the root and schedules a rebind, and executeBindings then only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarLayoutBindingImpl extends AppBarLayoutBinding {
  /**
   * Pairs each listed view id with its slot in the bindings array that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363843, 1);
    sViewsWithIds.put(2131362829, 2);
    sViewsWithIds.put(2131362746, 3);
    sViewsWithIds.put(2131362823, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the first
   * invalidate.
   */
  public long mDirtyFlags = -1L;

  public AppBarLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: the four listed ids take slots 1 to 4, which leaves slot 0 for the app
    // bar itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AppBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (AppCompatTextView) bindings[3],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (Toolbar) bindings[1]);
    this.appBar.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
