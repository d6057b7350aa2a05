/*
 * Concrete data binding for a search screen that binds no variables itself and coordinates two
 * nested bindings: a HeaderBinding in the toolbar and a ThreeTextIconBinding in the root layout.
 * mapBindings fills a 13-slot array from the static include and id tables, and the private
 * constructor hands the slots to SearchBinding. A change in either nested binding sets a bit in
 * mDirtyFlags. Invalidation, pending checks, the lifecycle owner and execution are forwarded to
 * both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchScreenBinding extends SearchBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The no-data include inside root slot 0 fills slot 3 as the ThreeTextIconBinding, and the
    // action bar include inside the Toolbar at slot 1 fills slot 2 as the HeaderBinding.
    sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_screen"},
            new int[] {3},
            new int[] {2131558922});
    sIncludes.setIncludes(1, 
            new String[] {"action_bar_my_scheme_layout"},
            new int[] {2},
            new int[] {2131558429});
    // View ids map to slots 4 through 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362051, 4);
    sViewsWithIds.put(2131363481, 5);
    sViewsWithIds.put(2131362349, 6);
    sViewsWithIds.put(2131362561, 7);
    sViewsWithIds.put(2131362811, 8);
    sViewsWithIds.put(2131364225, 9);
    sViewsWithIds.put(2131362915, 10);
    sViewsWithIds.put(2131362980, 11);
    sViewsWithIds.put(2131363430, 12);
  }

  /**
   * Bit 0x1 marks a toolbarBinding change, 0x2 appBarBinding and 0x4 a full invalidation; -1 is
   * replaced by 4 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public SearchScreenBinding(
          final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
        sIncludes, sViewsWithIds));
  }

  private SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers id 0 (toolbarBinding) and id 1 (appBarBinding), as used by
    // onFieldChange.
    super(bindingComponent, root, 2, (HeaderBinding) bindings[2], (AppBarLayout) bindings[4],
        (ThreeTextIconBinding) bindings[3], (ConstraintLayout) bindings[6], (EditText) bindings[7],
        (ImageView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[10],
        (RecyclerView) bindings[12], (RelativeLayout) bindings[5], (Toolbar) bindings[1],
        (View) bindings[9]);
    // Both nested bindings are registered as contained before the constructor's invalidateAll
    // reaches them.
    setContainedBinding(appBarBinding);
    setContainedBinding(toolbarBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    searchToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {

    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((ThreeTextIconBinding) object, fieldId);
      case 1 :
        return onChangeAppBarBinding((HeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppBarBinding(final HeaderBinding object, final int fieldId) {

    // Only field id 0, the all-properties id, sets the appBarBinding bit; other ids return false.
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeToolbarBinding(final ThreeTextIconBinding object, final int fieldId) {

    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 4 drops bits 0x1 and 0x2, which executeBindings would clear anyway.
        mDirtyFlags = 4;
    }
    appBarBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true at the first binding with pending work, starting with this one's own flags.
    if (appBarBinding.hasPendingBindings()) {
        return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound here, so the flags are cleared unread before appBarBinding and
      // then toolbarBinding execute.
      mDirtyFlags = 0;
    }

    ViewDataBinding.executeBindingsOn(appBarBinding);
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
