/*
 * Binds a calculator card in which five nullable Boolean variables set the visibility of three
 * views and the enabled state of a seek bar and an input field, and two included rows are observed
 * as children. Each setter stores its value, sets its own dirty bit, notifies observers and
 * requests a rebind, and setVariable routes numeric ids to those setters. executeBindings takes a
 * snapshot of the flags, clears them under the lock, and then touches only the views whose bit, or
 * the full-refresh bit 0x80, is set. It runs the included rows' bindings last.
 */
package app.databinding;

import android.view.View;

public final class CalculatorBinding extends SettingsFormBinding {
    /**
     * executeBindings reads these variables, and a null value unboxes to false there.
     */
    public java.lang.Boolean mIsInputFieldEnabled;
    public java.lang.Boolean mIsMinMaxVisible;
    public java.lang.Boolean mIsPercentageSymbolVisible;
    public java.lang.Boolean mIsRupeeSymbolVisible;
    public java.lang.Boolean mIsSliderDisabled;

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Describes the layouts included into the 11-slot bindings array: the view in slot 5 hosts two
    // copies of one included layout, placed in slots 6 and 7.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(5, new String[] {"calculator_min_max_layout", "calculator_min_max_layout"}, new int[] {6, 7},
        new int[] {2131558518, 2131558518});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362747, 8);
    sViewsWithIds.put(2131362029, 9);
    sViewsWithIds.put(2131363666, 10);
  }

  // dirty bits: 0x1 firstRow, 0x2 secondRow, 0x4 percentage symbol, 0x8 input field,
  // 0x10 min/max, 0x20 slider, 0x40 rupee symbol, 0x80 everything
  public long mDirtyFlags = -1L;

  public CalculatorBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    );
  }
  private CalculatorBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The 2 tells the base class how many local fields it observes; they are the two included
    // rows, numbered 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2 
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (app.databinding.TextBinding) bindings[7]
        , (app.databinding.TextBinding) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        );
    // Clears the tags that located these views during mapping.
    this.card.setTag(null);
    // Registers each included row as a child, so a rebind that a row requests is routed through
    // this binding.
    setContainedBinding(this.firstRow);
    setContainedBinding(this.secondRow);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.icon.setTag(null);
    this.seekBar.setTag(null);
    this.inputField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, which every mask in executeBindings includes, so the
        // next pass updates every bound view.
        mDirtyFlags = 0x80L;
    }
    // The included rows keep their dirty state apart from this one, so they are invalidated
    // separately.
    secondRow.invalidateAll();
    firstRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock covers only this binding's flags; the included rows are checked after it is
    // released.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (secondRow.hasPendingBindings()) {
        return true;
    }
    if (firstRow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Each setter takes the same steps in order: store the value, set its bit under the lock, notify
   * observers of the id that setVariable routes here, then request a rebind. If a value is set
   * twice before the rebind, the rebind applies only the latest value.
   */
  public void setIsInputFieldEnabled(java.lang.Boolean IsInputFieldEnabled) {
    this.mIsInputFieldEnabled = IsInputFieldEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  public void setIsMinMaxVisible(java.lang.Boolean IsMinMaxVisible) {
    this.mIsMinMaxVisible = IsMinMaxVisible;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  public void setIsPercentageSymbolVisible(java.lang.Boolean IsPercentageSymbolVisible) {
    this.mIsPercentageSymbolVisible = IsPercentageSymbolVisible;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  public void setIsRupeeSymbolVisible(java.lang.Boolean IsRupeeSymbolVisible) {
    this.mIsRupeeSymbolVisible = IsRupeeSymbolVisible;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  public void setSliderDisabled(java.lang.Boolean SliderDisabled) {
    this.mIsSliderDisabled = SliderDisabled;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(279);
    super.requestRebind();
  }

  /**
   * Returns false for any id not listed here. A value of another type fails the Boolean cast with
   * a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (57 == variableId) {
      setIsPercentageSymbolVisible((Boolean) variable);
    }
    else if (52 == variableId) {
      setIsInputFieldEnabled((Boolean) variable);
    }
    else if (55 == variableId) {
      setIsMinMaxVisible((Boolean) variable);
    }
    else if (279 == variableId) {
      setSliderDisabled((Boolean) variable);
    }
    else if (59 == variableId) {
      setIsRupeeSymbolVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 marks a row dirty; any other field id, or an unknown local field, returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstRow((app.databinding.TextBinding) object, fieldId);
      case 1 :
        return onChangeSecondRow((app.databinding.TextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstRow(app.databinding.TextBinding FirstRow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondRow(app.databinding.TextBinding SecondRow, int fieldId) {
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
    // Both included rows get the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    secondRow.setLifecycleOwner(lifecycleOwner);
    firstRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter that runs during this pass sets
    // a bit for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean isPercentageSymbolVisible = mIsPercentageSymbolVisible;
    java.lang.Boolean isInputFieldEnabled = mIsInputFieldEnabled;
    java.lang.Boolean isMinMaxVisible = mIsMinMaxVisible;
    java.lang.Boolean isSliderDisabled = mIsSliderDisabled;
    java.lang.Boolean isRupeeSymbolVisible = mIsRupeeSymbolVisible;
    int percentageSymbolVisibility = 0;
    boolean inputFieldEnabled = false;
    int minMaxVisibility = 0;
    boolean sliderEnabled = false;
    int rupeeSymbolVisibility = 0;

    // Example: after setIsPercentageSymbolVisible(true) the flags hold 0x4, 0x4 & 0x84 is nonzero,
    // and titleText becomes VISIBLE; with false or null it becomes GONE.
    if ((dirtyFlags & 0x84L) != 0) {
        boolean percentageSymbolVisible = androidx.databinding.ViewDataBinding.safeUnbox(isPercentageSymbolVisible);
        if ((dirtyFlags & 0x84L) != 0) {
            if (percentageSymbolVisible) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        percentageSymbolVisibility = percentageSymbolVisible ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x88L) != 0) {
        inputFieldEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isInputFieldEnabled);
    }
    // Uses the same VISIBLE/GONE mapping as above, driven by bit 0x10.
    if ((dirtyFlags & 0x90L) != 0) {
        boolean minMaxVisible = androidx.databinding.ViewDataBinding.safeUnbox(isMinMaxVisible);
        if ((dirtyFlags & 0x90L) != 0) {
            if (minMaxVisible) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        minMaxVisibility = minMaxVisible ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Example: setSliderDisabled(null) sets 0x20, the 0xa0 mask matches, null unboxes to false,
    // and the seek bar ends up enabled.
    if ((dirtyFlags & 0xa0L) != 0) {
        // the slider is enabled unless it is disabled explicitly
        sliderEnabled = androidx.databinding.ViewDataBinding.safeUnbox(
            java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(isSliderDisabled)));
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        boolean rupeeSymbolVisible = androidx.databinding.ViewDataBinding.safeUnbox(isRupeeSymbolVisible);
        if ((dirtyFlags & 0xc0L) != 0) {
            if (rupeeSymbolVisible) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        rupeeSymbolVisibility = rupeeSymbolVisible ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Views are updated only after every value is computed, each under the same mask that computed
    // its value, so a view whose bit is clear keeps its current state.
    if ((dirtyFlags & 0x90L) != 0) {
        this.container.setVisibility(minMaxVisibility);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        this.titleText.setVisibility(percentageSymbolVisibility);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.icon.setVisibility(rupeeSymbolVisibility);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.seekBar.setEnabled(sliderEnabled);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.inputField.setEnabled(inputFieldEnabled);
    }
    // The included rows run their own pending bindings last, after this binding's views are set.
    executeBindingsOn(secondRow);
    executeBindingsOn(firstRow);
  }
}
