/*
 * Binds a pager screen made of a ViewPager2, a button, a text view and two layouts under a
 * relative layout, with no variables. The views are looked up once through mapBindings and passed
 * to the parent binding. The dirty flag is raised on invalidate and cleared by executeBindings,
 * which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public final class ViewPagerLayoutBinding extends PagerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363285, 1);
    sViewsWithIds.put(2131363043, 2);
    sViewsWithIds.put(2131363015, 3);
    sViewsWithIds.put(2131362197, 4);
    sViewsWithIds.put(2131362188, 5);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ViewPagerLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six slots: the five listed ids fill slots 1 to 5, and slot 0 holds the relative
    // layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run in the parent's parameter order, from slot 5 down to slot 1.
    super(bindingComponent, root, 0, (TextView) bindings[5], (MaterialButton) bindings[4],
        (LinearLayout) bindings[3], (ConstraintLayout) bindings[2], (ViewPager2) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // Every id is reported as set, and there is nothing to store.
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
