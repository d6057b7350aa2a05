/*
 * Binds the about-us layout by mapping the view tree once, passing the two included layout
 * bindings and the WebView to the WebBinding base, and then forwarding lifecycle, invalidation and
 * rebind work to those two children. No view values are written here. The only state is the
 * mDirtyFlags bit mask, which invalidateAll and child change reports set and executeBindings
 * clears before it runs the children's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * About-us screen: a header and a progress/error card included around a WebView, with no bound
 * variables of its own.
 */
public final class ActivityAboutUsWebViewBinding extends WebBinding {

    /**
     * Tells mapBindings which slots hold included child layout bindings rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: root at 0, header at 1, header card at 2, and the web view at 3 from the id
        // table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under slot 0. The layout names, slot numbers and layout resource ids
        // are parallel arrays, so they must stay the same length and order.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar", "layout_progress_and_error_webview"}
            , new int[] {1, 2}
            , new int[] {2131558948, 2131558929});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364249, 3);
    }

    public ActivityAboutUsWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns a 4-entry array indexed by the slot numbers
        // in sIncludes and sViewsWithIds, so the count must cover the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: header is field 0 and the progress card (appbar) field 1, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressCardBinding) bindings[2]
            , (ToolbarAppBarBinding) bindings[1]
            , (WebView) bindings[3]
            );
        // Registering each child as contained routes a rebind requested by the child through this
        // binding.
        setContainedBinding(this.header);
        setContainedBinding(this.appbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer runs right after super returns, so this replaces the all-ones
        // start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and plain assignment drops any bit set earlier.
                mDirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
        this.appbar.invalidateAll();
        // Schedules a later pass rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own mask, and the first pending one ends
        // the search.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as handled, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that observers in both children follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is cast to ToolbarAppBarBinding and marks 0x1, and index 1 is cast to
        // ProgressCardBinding and marks 0x2. Any other index returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarAppBarBinding) object, fieldId);
            case 1 :
                return onChangeHeader((ProgressCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarAppBarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit, and returning true makes the
        // caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ProgressCardBinding Header, int fieldId) {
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
        // The mask is cleared without being read because nothing here depends on it. A change
        // arriving after this sets a bit again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(appbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): Header
        flag 2 (0x4L): null
    flag mapping end*/
}
