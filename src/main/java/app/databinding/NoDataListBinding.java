/*
 * Binds a layout with a text field, several image views, two RecyclerViews and one included
 * no-data layout, which is kept in slot 1 as searchField. The fifteen plain views fill slots 2 to
 * 16 by id. The binding watches only that included child: child changes set bit 0x1, and
 * invalidateAll sets bit 0x2. It has no expressions of its own, so executeBindings just clears the
 * flags and runs the child's pending bindings. Invalidation and the lifecycle owner are passed
 * down to the child.
 */
package app.databinding;

import android.view.View;

public final class NoDataListBinding extends SearchListBinding2 {

  /**
   * One include, placed inside the root in slot 1; the constructor casts bindings[1] to
   * ThreeTextIconBinding on that basis.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Seventeen slots hold the root, the include and the fifteen id-mapped views, 0 to 16.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_screen"},
            new int[] {1},
            new int[] {2131558922});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362349, 2);
    sViewsWithIds.put(2131362560, 3);
    sViewsWithIds.put(2131362811, 4);
    sViewsWithIds.put(2131362818, 5);
    sViewsWithIds.put(2131364225, 6);
    sViewsWithIds.put(2131362915, 7);
    sViewsWithIds.put(2131362980, 8);
    sViewsWithIds.put(2131363506, 9);
    sViewsWithIds.put(2131364196, 10);
    sViewsWithIds.put(2131363976, 11);
    sViewsWithIds.put(2131363496, 12);
    sViewsWithIds.put(2131362308, 13);
    sViewsWithIds.put(2131364197, 14);
    sViewsWithIds.put(2131363934, 15);
    sViewsWithIds.put(2131362951, 16);
  }

  public NoDataListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private NoDataListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means only local field 0, the included child, is observed, as onFieldChange expects.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (ThreeTextIconBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[6]
        );
    setContainedBinding(this.searchField);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. Nothing reads it beyond hasPendingBindings, yet it keeps
        // that method true until the next pass.
        mDirtyFlags = 0x2L;
    }
    // The child is reset too, so its own bindings are recomputed on the next pass.
    searchField.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (searchField.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchField.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchField((ContentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is a change of the whole child; it sets 0x1 and returns true so a rebind can be
   * scheduled.
   */
  private boolean onChangeSearchField(ContentBinding SearchField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being examined, since no view here depends on them; the
      // child still runs below.
      mDirtyFlags = 0;
    }
    executeBindingsOn(searchField);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchField
      flag 1 (0x2L): null
    flag mapping end*/
}
