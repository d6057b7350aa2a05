/*
 * Binds a list screen with an app bar, a progress bar, a RecyclerView and an included error layout
 * that has its own ProgressBinding4. The outer binding registers that inner binding as its one
 * local field, and passes invalidation, the lifecycle owner and the pending-bindings check on to
 * it. It also runs the inner binding's pass during its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RefreshListBindingImpl extends ListWithProgressBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares one include inside the root in slot 0: the layout named layout_error goes to slot
    // 1, where mapBindings builds its binding. The other three views take slots 2 to 4, making
    // five slots in all.
    sIncludes.setIncludes(0
        , new String[] {"layout_error"}
        , new int[] {1}
        , new int[] {2131558893});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362049, 2);
    sViewsWithIds.put(2131363532, 3);
    sViewsWithIds.put(2131363364, 4);
  }

  public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar) bindings[2]
        , (app.databinding.ProgressBinding4) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Registering the included binding as local field 0 makes its property changes arrive at
    // onFieldChange with localFieldId 0.
    setContainedBinding(this.contentView);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so a full rebind also refreshes the error
    // layout.
    contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included binding observe LiveData with the same lifecycle.
    contentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentView((app.databinding.ProgressBinding4) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentView(app.databinding.ProgressBinding4 ContentView, int fieldId) {
    // field id 0 means every property of the included binding changed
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
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs any pending bindings of the included layout after this binding's own
    // flags are cleared.
    executeBindingsOn(contentView);
  }
  // dirty bits: 0x1 contentView, 0x2 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
