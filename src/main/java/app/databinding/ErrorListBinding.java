/*
 * Concrete binding for a list screen that embeds an included layout in slot 1 and keeps that
 * included binding in step with its own lifecycle. The outer layout has no variables of its own,
 * so its dirty state holds only bit 0x2 for a full rebind and bit 0x1 for a change reported by the
 * included binding. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ErrorListBinding extends SearchResultsBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  public static final SparseIntArray sViewsWithIds;

  static {
    // The include sits under slot 0, the root, and its binding goes in slot 1, which the
    // constructor casts to ProgressBinding4.
    sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {1}, new int[] {2131558893});
    // Views with ids take slots 2 to 9; with the root and the include that makes the 10 slots
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363481, 2);
    sViewsWithIds.put(2131362349, 3);
    sViewsWithIds.put(2131362561, 4);
    sViewsWithIds.put(2131362811, 5);
    sViewsWithIds.put(2131364225, 6);
    sViewsWithIds.put(2131362915, 7);
    sViewsWithIds.put(2131362980, 8);
    sViewsWithIds.put(2131363429, 9);
  }

  public long mDirtyFlags = -1L;

  public ErrorListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ErrorListBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // The 1 is the local field count: one observed field, the included binding, which has local id
    // 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (ProgressBinding4) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[9]
        , (RelativeLayout) bindings[2]
        , (View) bindings[6]
        );
    // Registers the included binding as a child of this one, so the two are driven together.
    setContainedBinding(this.includedContent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    this.includedContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work in either the outer flags or the included binding counts, so a rebind of this
      // binding is wanted while the child still has changes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.includedContent.hasPendingBindings()) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return includedContentOnFieldChange((ProgressBinding4) object, fieldId);
    }
    return false;
  }
  private boolean includedContentOnFieldChange(ProgressBinding4 IncludedContent, int fieldId) {
    // Field id 0 from the included binding sets bit 0x1 and returns true, which tells the caller
    // that a change was recorded; other field ids are ignored.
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      // Nothing in the outer layout is bound; the pass only runs the included binding's pending
      // bindings.
      executeBindingsOn(includedContent);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passed on so the included binding observes the same lifecycle as the outer one.
      includedContent.setLifecycleOwner(lifecycleOwner);
  }
}
