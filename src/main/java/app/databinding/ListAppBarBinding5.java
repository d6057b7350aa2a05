/*
 * Concrete binding for a screen with a list app bar, a RecyclerView, a ProgressBar and an included
 * error layout under a ConstraintLayout root. The included binding is registered as a contained
 * binding and observed as local field 0. Its changes, invalidation, pending state, execution and
 * lifecycle owner all follow this parent. No variables are declared, and setVariable accepts any
 * id.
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

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;

public final class ListAppBarBinding5 extends ListAppBarBinding4 {
    /**
     * Size 5 matches the array passed to mapBindings. setIncludes says the view at index 0 holds
     * one include named layout_error, which fills slot 1 using the given layout id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 2 means a full rebind, and bit 1 means the included layout reported a change. The -1
     * starting value lasts only until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_error"}, new int[]{1}, new int[]{2131558893});
        sViewsWithIds.put(2131362049, 2);
        sViewsWithIds.put(2131363533, 3);
        sViewsWithIds.put(2131363364, 4);
    }

    public ListAppBarBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ListAppBarBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument, 1, reserves one observed local field. onFieldChange checks it as id
        // 0 for the included binding.
        super(bindingComponent, view, 1, (CommonListAppBar) bindings[2], (ConstraintLayout) bindings[0],
                (ProgressBinding4) bindings[1], (ProgressBar) bindings[4], (RecyclerView) bindings[3]);
        this.container.setTag(null);
        // This must follow the super call, because includedLayout is set there. It links the
        // included binding to this one, so its rebind requests go through the parent.
        setContainedBinding(this.includedLayout);
        setRootTag(view);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too, even when this
        // binding's own flags are 0.
        if (!this.includedLayout.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the included binding here keeps a full rebind from skipping its views.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeErrorLayout((ProgressBinding4) object, fieldId);
    }

    private boolean onChangeErrorLayout(ProgressBinding4 ProgressBinding4, int fieldId) {
        // Only field id 0 sets bit 1. Any other id returns false, meaning no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included binding runs after the flags are cleared, whichever bit was set.
        executeBindingsOn(this.includedLayout);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as the parent.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
