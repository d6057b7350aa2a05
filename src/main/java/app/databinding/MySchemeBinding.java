/*
 * Binds a scheme screen rooted at a ConstraintLayout whose toolbar contains an included header
 * layout, and passes the header binding, app bar, container and toolbar to AppBarBinding3. The
 * header is registered as a child and observed as local field 0. Invalidating, checking for
 * pending work, setting the lifecycle owner and executing bindings each act on this binding and
 * then on the header. A change reported by the header sets bit 0x1, while invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public final class MySchemeBinding extends AppBarBinding3 {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the toolbar, holds one include: the header layout's binding goes into slot 2 of the
    // five-entry array.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"action_bar_my_scheme_layout"},
        new int[] {2},
        new int[] {R.layout.action_bar_my_scheme_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.my_scheme_container, 4);
  }

  public MySchemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MySchemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the header is observed as field 0.
    super(bindingComponent, root, 1
        , (HeaderBinding) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
    );
    // Registers the header as a child binding of this one.
    setContainedBinding(this.header);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Cascades the invalidation so the header also rebinds on the next pass.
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
    // Work pending only in the header still counts, so callers wait for both bindings.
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
      header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the header. Other ids are not observed and return false.
        return onChangeHeader((HeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Only a whole-object change (BR._all) marks this binding dirty; any other field id from
          // the header is ignored.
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
    // Runs the header's pending bindings as part of this pass, since this binding has no views of
    // its own to update.
    executeBindingsOn(header);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
