/*
 * Concrete data binding for a scheme screen that stores no bindable variables and mainly
 * coordinates three nested bindings: a HeaderBinding, a SearchBarBinding2 and a
 * ThreeTextIconBinding. The public constructor lets mapBindings fill a 29-slot array from the view
 * tree using the static include and id tables, and the private constructor casts those slots into
 * the parent's fields. A change in a nested binding sets a bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three nested
 * bindings, so they refresh together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class MySchemeScreenBinding extends HomeScreenBinding  {
    public final ConstraintLayout searchBarContainer;

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each setIncludes call gives the slot of the view holding the include, the layout name, the
    // slot the nested binding fills and its layout resource; slots 4, 5 and 6 become the
    // HeaderBinding inside the Toolbar at slot 1, the SearchBarBinding2 inside the RelativeLayout
    // at slot 2 and the ThreeTextIconBinding inside the ConstraintLayout at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(1, 
            new String[] {"action_bar_my_scheme_layout"},
            new int[] {4},
            new int[] {2131558429});
    sIncludes.setIncludes(2, 
            new String[] {"layout_app_common_search_bar"},
            new int[] {5},
            new int[] {2131558837});
    sIncludes.setIncludes(3, 
            new String[] {"layout_no_data_screen"},
            new int[] {6},
            new int[] {2131558922});
    // Maps view ids to slots 7 through 28, the positions the private constructor casts them from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362051, 7);
    sViewsWithIds.put(2131362333, 8);
    sViewsWithIds.put(2131362340, 9);
    sViewsWithIds.put(2131364021, 10);
    sViewsWithIds.put(2131363522, 11);
    sViewsWithIds.put(2131364214, 12);
    sViewsWithIds.put(2131362348, 13);
    sViewsWithIds.put(2131364012, 14);
    sViewsWithIds.put(2131362066, 15);
    sViewsWithIds.put(2131363499, 16);
    sViewsWithIds.put(2131363536, 17);
    sViewsWithIds.put(2131362052, 18);
    sViewsWithIds.put(2131363497, 19);
    sViewsWithIds.put(2131363364, 20);
    sViewsWithIds.put(2131362308, 21);
    sViewsWithIds.put(2131364197, 22);
    sViewsWithIds.put(2131363934, 23);
    sViewsWithIds.put(2131362951, 24);
    sViewsWithIds.put(2131362304, 25);
    sViewsWithIds.put(2131362944, 26);
    sViewsWithIds.put(2131363932, 27);
    sViewsWithIds.put(2131363931, 28);
  }

  /**
   * Bit 0x1 marks a navigationBinding change, 0x2 listBinding, 0x4 searchBinding and 0x8 a full
   * invalidation; the initial -1 sets every bit but is replaced by 8 when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public MySchemeScreenBinding(
          final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29,
        sIncludes, sViewsWithIds));
  }

  private MySchemeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 reserves the ids 0, 1 and 2 that onFieldChange uses for the three
    // nested bindings.
    super(bindingComponent, root, 3, (HeaderBinding) bindings[4], (AppBarLayout) bindings[7],
        (View) bindings[18], (View) bindings[15], (ConstraintLayout) bindings[25],
        (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[3], (ThreeTextIconBinding) bindings[6],
        (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[13],
        (SearchBarBinding2) bindings[5], (ImageView) bindings[26], (ImageView) bindings[24],
        (ProgressBar) bindings[20], (RelativeLayout) bindings[2], (RecyclerView) bindings[19],
        (RecyclerView) bindings[16], (RecyclerView) bindings[11], (RecyclerView) bindings[17],
        (Toolbar) bindings[1], (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[23],
        (TextView) bindings[14], (TextView) bindings[10], (View) bindings[22], (View) bindings[12]);
    // Slot 13 is also passed to the parent constructor, so this field and the matching parent
    // field refer to the same ConstraintLayout.
    this.searchBarContainer = (ConstraintLayout) bindings[13];
    // Each nested binding is registered as contained before invalidateAll runs, so its rebind
    // requests are routed through this binding.
    setContainedBinding(navigationBinding);
    // Binding tags are cleared once mapBindings has used them to locate the views.
    emptyContainer.setTag(null);
    setContainedBinding(listBinding);
    setContainedBinding(searchBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    searchBarContainer.setTag(null);
    toolbar.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {

    // Local field ids follow the nested bindings: 0 navigation, 1 list, 2 search; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationBinding((HeaderBinding) object, fieldId);
      case 1 :
        return onChangeListBinding((ThreeTextIconBinding) object, fieldId);
      case 2 :
        return onChangeSearchBinding((SearchBarBinding2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNavigationBinding(final HeaderBinding object, final int fieldId) {

    // Field id 0 is the all-properties id, so only a whole-object change sets bit 0x1; a change to
    // a single property returns false and marks nothing.
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeListBinding(final ThreeTextIconBinding object, final int fieldId) {

    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSearchBinding(final SearchBarBinding2 object, final int fieldId) {

    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops bits 0x1 to 0x4, which has no effect because
        // executeBindings only clears the flags.
        mDirtyFlags = 8;
    }
    // Nested bindings are invalidated before the rebind is requested, so the scheduled pass finds
    // all of them pending.
    navigationBinding.invalidateAll();
    searchBinding.invalidateAll();
    listBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked first, and the first binding found with pending
        // work ends the check with true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navigationBinding.hasPendingBindings()) {
        return true;
    }
    if (searchBinding.hasPendingBindings()) {
        return true;
    }
    if (listBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // The same owner goes to each nested binding so the objects they observe follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    navigationBinding.setLifecycleOwner(lifecycleOwner);
    searchBinding.setLifecycleOwner(lifecycleOwner);
    listBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are reset without being read because no expressions are bound here; the nested
      // bindings run in the order navigation, search, list.
      mDirtyFlags = 0;
    }

    ViewDataBinding.executeBindingsOn(navigationBinding);
    ViewDataBinding.executeBindingsOn(searchBinding);
    ViewDataBinding.executeBindingsOn(listBinding);
  }
}
