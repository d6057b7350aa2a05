/*
 * Binds a list screen rooted at a LinearLayoutCompat that holds an included app bar layout, a
 * title text and a RecyclerView, and passes them to RecyclerListBinding4. The included app bar's
 * binding is a child observed as local field 0. Invalidation, pending checks, the lifecycle owner
 * and executeBindings each apply to this binding and are then forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public final class TorvoLinBinding extends RecyclerListBinding4 {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The include sits directly in slot 0, the root, and its binding fills slot 1. The ids below
    // take slots 2 and 3, for four in total.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"appbar_torvolin_view"},
        new int[] {1},
        new int[] {R.layout.appbar_torvolin_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myDocTitle, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  public TorvoLinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TorvoLinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 covers the observed header.
    super(bindingComponent, root, 1
        , (AppBarBinding5) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    // Registers the included binding as a child of this one before the first invalidate.
    setContainedBinding(this.header);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind, and 0x1 is left for changes reported by the header.
        dirtyFlags = 0x2L;
    }
    this.header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Returns true even when only the header has pending work.
    if (header.hasPendingBindings()) {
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
      // The header gets the same lifecycle owner as this binding.
      header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((AppBarBinding5) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(AppBarBinding5 Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Only BR._all counts. Any narrower field change in the header returns false and leaves
          // the flags alone.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The header's bindings run as part of this pass, after this binding's own flags are cleared.
    executeBindingsOn(header);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
