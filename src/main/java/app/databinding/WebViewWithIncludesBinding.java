/*
 * Binds a screen built from a ConstraintLayout root, a WebView and two included layouts, a toolbar
 * and a progress-and-error view, each with its own child binding. The parent has no variables, and
 * its methods mostly pass work on to the two children. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on both includes as well as on this binding.
 * onFieldChange turns a change reported for local field 0 or 1 into dirty bit 0x1 or 0x2, and
 * mDirtyFlags is touched only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class WebViewWithIncludesBinding extends WebViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the included layouts, and 3 is the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Under the view in slot 0, the two named layouts fill slots 1 and 2 in that order, each
        // given by its layout resource ID.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_progress_and_error_webview"},
            new int[] {1, 2},
            new int[] {2131558948, 2131558929});
        sViewsWithIds = new SparseIntArray();
        // Only the WebView, slot 3, is looked up by view ID.
        sViewsWithIds.put(2131364252, 3);
    }

    public WebViewWithIncludesBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewWithIncludesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields. Field 0 is the toolbar binding and field 1 is headerInclude, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
        , (ProgressCardBinding) bindings[2]
        , (ToolbarAppBarBinding) bindings[1]
        , (WebView) bindings[3]
        );
        // Registers both child bindings as contained in this one.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.contentInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full rebind. 0x1 and 0x2 are set only when the toolbar or headerInclude
                // binding reports a change.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so one call marks the whole tree for a full rebind.
        contentInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the parent, even when the parent's
        // own flags are zero.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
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
        // Passes the owner on, so both includes observe with the same lifecycle as the parent.
        contentInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((LayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangePageBusy((LayoutProgressAndErrorWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(LayoutToolbarBinding contentInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Every other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageBusy(LayoutProgressAndErrorWebviewBinding headerInclude, int fieldId) {
        // The same rule applies to local field 1, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being tested, so every pass runs both includes whichever
        // bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The content include runs before the header include.
        executeBindingsOn(contentInclude);
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
