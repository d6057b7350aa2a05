/*
 * Binds a list screen with an app bar, a progress bar, a RecyclerView and an included error
 * layout. The included layout is registered as a contained binding and watched as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it. The outer binding has no views of its own to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;

public final class CommonListBindingImpl extends CommonListBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
      // Five slots; setIncludes on slot 0, the root, places the included error layout with its
      // layout id into slot 1.
      sIncludes = new IncludedLayouts(5);
      sIncludes.setIncludes(0, 
          new String[] {"layout_error"},
          new int[] {1},
          new int[] {2131558893});
      // Slots 2 to 4 are the app bar, the list and the progress bar, matching the casts in the
      // constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362049, 2);
      sViewsWithIds.put(2131363532, 3);
      sViewsWithIds.put(2131363364, 4);
  }

  public long mDirtyFlags = -1L;

  public CommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves field 0 for the included error binding that
      // onFieldChange handles.
      super(bindingComponent, root, 1
          , (CommonListAppBar) bindings[2]
          , (ProgressBinding4) bindings[1]
          , (ProgressBar) bindings[4]
          , (RecyclerView) bindings[3]
          );
      // Registers the included binding as a child of this one.
      setContainedBinding(this.mErrorLayout);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      // Cascades so the included layout also rebinds fully.
      mErrorLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the included layout counts as pending here too.
      if (mErrorLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner down to the included layout.
      mErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              // Local field 0 is the error layout; any other id is ignored.
              return onChangeErrorLayout((ProgressBinding4) object, fieldId);
      }
      return false;
  }
  private boolean onChangeErrorLayout(ProgressBinding4 ErrorLayout, int fieldId) {
      switch (fieldId) {
        // field id 0 stands for a change of every property
        case 0: {
                synchronized(this) {
                        // Bit 0x1 records the change; returning true reports it as handled.
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
      }
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
      // No view here depends on the flags, so binding only runs the included layout's pending
      // work.
      executeBindingsOn(mErrorLayout);
  }
}
