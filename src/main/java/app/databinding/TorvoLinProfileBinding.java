/*
 * Binds a profile layout that includes an app-bar layout as a nested AppBarBinding5 and maps three
 * more views into IncludedHeaderBinding fields. The outer binding forwards invalidation, pending
 * checks, lifecycle owner and execution to the nested binding. It observes that binding as local
 * field 0, so changes in it mark this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TorvoLinProfileBinding extends IncludedHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // At slot 0, the root, the include tagged "appbar_torvolin_view" becomes slot 1 and is created
    // from the given layout id.
    sIncludes.setIncludes(0, 
        new String[] {"appbar_torvolin_view"},
        new int[] {1},
        new int[] {2131558490});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362100, 2);
    sViewsWithIds.put(2131362103, 3);
    sViewsWithIds.put(2131363241, 4);
  }

  public long mDirtyFlags = -1L;

  public TorvoLinProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TorvoLinProfileBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves slot 0 for watching the included header.
    super(bindingComponent, root, 1
        , (AppBarBinding5) bindings[1]
        , (CircleImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // Registers the nested binding so changes in it reach onFieldChange with local field 0.
    setContainedBinding(this.includedHeader);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidating the nested binding as well means its views are rebound on the next pass, not
    // only this binding's flag.
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedHeader.hasPendingBindings()) {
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
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedHeader((AppBarBinding5) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedHeader(AppBarBinding5 IncludedHeader, int fieldId) {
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
    // Runs the nested binding's pending bindings in this same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(includedHeader);
  }
}
