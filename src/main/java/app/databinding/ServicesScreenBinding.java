/*
 * Binds a services search screen that hosts two included layouts, one inside the toolbar and one
 * in the root, and forwards invalidation, pending checks, the lifecycle owner and binding passes
 * to both. It has no variables of its own. A change reported by either included binding sets that
 * binding's bit through onFieldChange, and executeBindings clears the flags and then runs both
 * children.
 */
package app.databinding;

import android.view.View;

public final class ServicesScreenBinding extends SearchResultsBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes one layout into slot 3, and the toolbar in slot 1 includes another into
    // slot 2; the remaining ids fill slots 4 to 12 of the 13-slot array.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"layout_no_data_screen"}, new int[] {3}, new int[] {2131558922});
    sIncludes.setIncludes(1, new String[] {"action_bar_view_all_service_layout"}, new int[] {2}, new int[] {2131558430});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362051, 4);
    sViewsWithIds.put(2131363481, 5);
    sViewsWithIds.put(2131362349, 6);
    sViewsWithIds.put(2131362561, 7);
    sViewsWithIds.put(2131362811, 8);
    sViewsWithIds.put(2131364225, 9);
    sViewsWithIds.put(2131362915, 10);
    sViewsWithIds.put(2131362980, 11);
    sViewsWithIds.put(2131363540, 12);
  }

  public long mDirtyFlags = -1L;

  public ServicesScreenBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    );
  }
  private ServicesScreenBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields, which are the two included bindings.
    super(bindingComponent, root, 2 
        , (app.databinding.ItemCardBinding) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (app.databinding.ThreeTextIconBinding) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.view.View) bindings[9]
        );
    // Ties both included bindings to this one, so a rebind they request runs through this binding.
    setContainedBinding(this.resultsBinding);
    setContainedBinding(this.toolbarBinding);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.resultsToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh bit; 0x1 and 0x2 belong to the included bindings.
        mDirtyFlags = 0x4L;
    }
    resultsBinding.invalidateAll();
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
    // Pending work in either included binding counts as pending here.
    if (resultsBinding.hasPendingBindings()) {
        return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the ThreeTextIconBinding and local field 1 is the ItemCardBinding; only
    // fieldId 0 sets their bit.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((app.databinding.ThreeTextIconBinding) object, fieldId);
      case 1 :
        return onChangeResultsBinding((app.databinding.ItemCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(app.databinding.ThreeTextIconBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResultsBinding(app.databinding.ItemCardBinding ResultsBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Both included bindings get the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    resultsBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // No view of this layout is bound, so the pass only clears the flags before running the
    // included bindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(resultsBinding);
    executeBindingsOn(toolbarBinding);
  }
}
