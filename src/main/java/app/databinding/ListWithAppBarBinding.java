/*
 * Binds a list screen with a common app bar, a loader, a list and an included error layout held as
 * contentState. The screen has no variables of its own; each pass clears its bits and runs
 * contentState's pending bindings, and invalidation, lifecycle owner and pending checks are all
 * passed down to contentState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;

public final class ListWithAppBarBinding extends ListScreenBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Five slots: slot 0 is the root, slot 1 the included error layout bound as contentState,
    // slots 2 to 4 the views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_view, 2);
        // Slot 3 is cast to RecyclerView in the constructor.
        sViewsWithIds.put(2131363532, 3);
        sViewsWithIds.put(R.id.loader, 4);}

  public ListWithAppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));}

  private ListWithAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: field 0 is contentState, whose changes come back through
    // onFieldChange.
    super(bindingComponent, root, 1
        , (CommonListAppBar) bindings[2]
        , (ProgressBinding4) bindings[1]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[3]
        );
    // Registers contentState as a child binding so its changes reach onFieldChange.
    setContainedBinding(this.contentState);
    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }

    // The included binding is rebound on every pass, whatever bits were set.
    executeBindingsOn(contentState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; 0x1 marks a change reported by contentState.
        mDirtyFlags = 0x2L;
    }
    contentState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
    super.setLifecycleOwner(LifecycleOwner);
    this.contentState.setLifecycleOwner(LifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentState((ProgressBinding4) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 sets 0x1 and returns true so a rebind is requested; other ids are ignored.
   */
  private boolean onChangeContentState(ProgressBinding4 contentState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
}
