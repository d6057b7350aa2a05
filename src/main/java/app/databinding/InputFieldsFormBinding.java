/*
 * Binds a form made of seven included layouts inside one ConstraintLayout: two text inputs
 * (gridHeader and footerHeader) and five dropdowns. Each is given a title and a hint from string
 * resources. The form has no variables of its own. Each child is registered as contained and
 * watched as local fields 0 to 6, and is invalidated, rebound and given the lifecycle owner
 * together with this binding. A change in a child sets that child's bit, 0x1 to 0x40.
 * executeBindings writes the titles and hints only when the full-rebind bit 0x80 is set, and then
 * always runs every child's pending bindings.
 */
package app.databinding;

import android.view.View;

public final class InputFieldsFormBinding extends GridItemsBinding {

  /**
   * All seven includes sit in the root view (slot 0) and fill slots 1 to 7. Slots 1 and 7 use the
   * text input layout and slots 2 to 6 the dropdown layout. The constructor's casts of those slots
   * to InputFieldBinding or TitleSpinnerBinding must follow this order.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"inputfield", "inputfield_dropdown", "inputfield_dropdown", "inputfield_dropdown", "inputfield_dropdown", "inputfield_dropdown", "inputfield"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {2131558752, 2131558753, 2131558753, 2131558753, 2131558753, 2131558753, 2131558752});
  }

  public InputFieldsFormBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // No id map is passed, so the eight slots are just the root plus the seven includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }
  private InputFieldsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observed local fields, one per child, matching cases 0 to 6 in
    // onFieldChange.
    super(bindingComponent, root, 7
        , (app.databinding.InputFieldBinding) bindings[7]
        , (app.databinding.TitleSpinnerBinding) bindings[6]
        , (app.databinding.TitleSpinnerBinding) bindings[3]
        , (app.databinding.TitleSpinnerBinding) bindings[2]
        , (app.databinding.InputFieldBinding) bindings[1]
        , (app.databinding.TitleSpinnerBinding) bindings[4]
        , (app.databinding.TitleSpinnerBinding) bindings[5]
        );
    setContainedBinding(this.fifthItem);
    setContainedBinding(this.firstItem);
    setContainedBinding(this.footerHeader);
    setContainedBinding(this.fourthItem);
    setContainedBinding(this.gridHeader);
    setContainedBinding(this.secondItem);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.thirdItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment keeps only the full-rebind bit and drops any pending child bits, since
        // a full pass covers them anyway.
        mDirtyFlags = 0x80L;
    }
    // Every child is invalidated too; otherwise an included layout could keep stale values after
    // this form is reset.
    footerHeader.invalidateAll();
    thirdItem.invalidateAll();
    secondItem.invalidateAll();
    fourthItem.invalidateAll();
    fifthItem.invalidateAll();
    firstItem.invalidateAll();
    gridHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work is reported if this binding or any child still has dirty bits. Checking stops
    // at the first child found dirty.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerHeader.hasPendingBindings()) {
        return true;
    }
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (fourthItem.hasPendingBindings()) {
        return true;
    }
    if (fifthItem.hasPendingBindings()) {
        return true;
    }
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    if (gridHeader.hasPendingBindings()) {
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
    // The owner is passed to all seven children, so any lifecycle-aware bindings inside them
    // follow the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    footerHeader.setLifecycleOwner(lifecycleOwner);
    thirdItem.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
    fourthItem.setLifecycleOwner(lifecycleOwner);
    fifthItem.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    gridHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the order of the flag bits: 0 fifthItem, 1 gridHeader, 2 fourthItem,
    // 3 footerHeader, 4 thirdItem, 5 firstItem, 6 secondItem. Other ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeFifthItem((app.databinding.TitleSpinnerBinding) object, fieldId);
      case 1 :
        return onChangeGridHeader((app.databinding.InputFieldBinding) object, fieldId);
      case 2 :
        return onChangeFourthItem((app.databinding.TitleSpinnerBinding) object, fieldId);
      case 3 :
        return onChangeFooterHeader((app.databinding.InputFieldBinding) object, fieldId);
      case 4 :
        return onChangeThirdItem((app.databinding.TitleSpinnerBinding) object, fieldId);
      case 5 :
        return onChangeFirstItem((app.databinding.TitleSpinnerBinding) object, fieldId);
      case 6 :
        return onChangeSecondItem((app.databinding.TitleSpinnerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFifthItem(app.databinding.TitleSpinnerBinding FifthItem, int fieldId) {
    // Only field id 0, a change of the child binding as a whole, sets a bit and returns true;
    // changes to the child's own properties are not tracked here.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGridHeader(app.databinding.InputFieldBinding GridHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFourthItem(app.databinding.TitleSpinnerBinding FourthItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterHeader(app.databinding.InputFieldBinding FooterHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdItem(app.databinding.TitleSpinnerBinding ThirdItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstItem(app.databinding.TitleSpinnerBinding FirstItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondItem(app.databinding.TitleSpinnerBinding SecondItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and reset together under the lock, so a child change during binding is
      // held for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // titles and hints are set once, on a full rebind
    if ((dirtyFlags & 0x80L) != 0) {
      // The two text inputs use the same string as title and hint. firstItem, secondItem,
      // fourthItem and fifthItem share one hint string, while thirdItem has a hint of its own.
      this.gridHeader.setTitle(getRoot().getResources().getString(2132017346));
      this.gridHeader.setHint(getRoot().getResources().getString(2132017346));
      this.firstItem.setTitle(getRoot().getResources().getString(2132017924));
      this.firstItem.setHint(getRoot().getResources().getString(2132019244));
      this.secondItem.setTitle(getRoot().getResources().getString(2132017806));
      this.secondItem.setHint(getRoot().getResources().getString(2132019244));
      this.thirdItem.setTitle(getRoot().getResources().getString(2132018229));
      this.thirdItem.setHint(getRoot().getResources().getString(2132018507));
      this.footerHeader.setTitle(getRoot().getResources().getString(2132018703));
      this.footerHeader.setHint(getRoot().getResources().getString(2132018703));
      this.fourthItem.setTitle(getRoot().getResources().getString(2132019039));
      this.fourthItem.setHint(getRoot().getResources().getString(2132019244));
      this.fifthItem.setTitle(getRoot().getResources().getString(2132019401));
      this.fifthItem.setHint(getRoot().getResources().getString(2132019244));
    }
    // The children run after their titles and hints have been handed over, one at a time in a
    // fixed order, ending with gridHeader.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.footerHeader);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirdItem);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondItem);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.fourthItem);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.fifthItem);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstItem);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.gridHeader);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fifthItem
      flag 1 (0x2L): gridHeader
      flag 2 (0x4L): fourthItem
      flag 3 (0x8L): footerHeader
      flag 4 (0x10L): thirdItem
      flag 5 (0x20L): firstItem
      flag 6 (0x40L): secondItem
      flag 7 (0x80L): null
    flag mapping end*/
}
