/*
 * Concrete data binding for a web content screen with no variables of its own. It is built from a
 * WebView, a FrameLayout, a ProgressBar and two included layouts, a ToolbarAppBarBinding and a
 * ProgressCardBinding. mapBindings fills 7 slots from the include and id tables, and the private
 * constructor passes them to WebContentBinding. Changes in the nested bindings mark bits in
 * mDirtyFlags, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class WebViewScreenBinding extends WebContentBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The toolbar include inside root slot 0 fills slot 2 as the ToolbarAppBarBinding; the
    // progress include inside the RelativeLayout at slot 1 fills slot 3 as the
    // ProgressCardBinding.
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {2131558948});
    sIncludes.setIncludes(1, 
            new String[] {"layout_progress_and_error_webview"},
            new int[] {3},
            new int[] {2131558929});
    // Views found by id go to slots 4 (ProgressBar), 5 (FrameLayout) and 6 (WebView).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363364, 4);
    sViewsWithIds.put(2131362684, 5);
    sViewsWithIds.put(2131364251, 6);
  }

  /**
   * Bit 0x1 marks a headerBinding change, 0x2 progressContainer and 0x4 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public WebViewScreenBinding(
          final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
        sIncludes, sViewsWithIds));
  }

  private WebViewScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches id 0 (the ToolbarAppBarBinding) and id 1 (the
    // ProgressCardBinding) in onFieldChange.
    super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (FrameLayout) bindings[5],
        (ProgressCardBinding) bindings[3], (ToolbarAppBarBinding) bindings[2],
        (ProgressBar) bindings[4], (RelativeLayout) bindings[1], (WebView) bindings[6]);
    constraintRoot.setTag(null);
    setContainedBinding(progressContainer);
    setContainedBinding(headerBinding);
    progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {

    switch (localFieldId) {
      case 0 :
        return onChangeContainer((ToolbarAppBarBinding) object, fieldId);
      case 1 :
        return onChangeProgressContainer((ProgressCardBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeContainer(final ToolbarAppBarBinding object, final int fieldId) {

    // Only the all-properties id 0 counts; any other field id leaves the flags unchanged and
    // returns false.
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeProgressContainer(final ProgressCardBinding object, final int fieldId) {

    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 4 replaces any earlier bits; both nested bindings are then invalidated before
        // a single rebind is requested.
        mDirtyFlags = 4;
    }
    headerBinding.invalidateAll();
    progressContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (progressContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // Each nested binding gets the same owner, so their observers share this screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    progressContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and ignored.
    return true;
  }

  @Override
  public void executeBindings() {
    // Cleared unread because no expressions are bound here; headerBinding executes before
    // progressContainer.
    synchronized(this) {
      mDirtyFlags = 0;
    }

    ViewDataBinding.executeBindingsOn(headerBinding);
    ViewDataBinding.executeBindingsOn(progressContainer);
  }
}
