/*
 * Wraps a list screen that includes an error layout as a nested binding, and keeps that child in
 * step with this one. The child sits in slot 1, and onFieldChange treats local field 0 as that
 * child, so a change reported by it sets dirty bit 0x1 here. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child. This binding has no expressions
 * of its own, so its pass only clears its flags and then runs the child's bindings.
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

public final class ErrorAppBarListBinding extends ListScreenBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all; the include entry says that the root at slot 0 holds one included
        // layout, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {2131558893});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362049, 2);
        sViewsWithIds.put(2131363429, 3);
        sViewsWithIds.put(2131363364, 4);
    }

    public ErrorAppBarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ErrorAppBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed field, which onFieldChange treats
        // as the included binding.
        super(bindingComponent, root, 1
            , (CommonListAppBar) bindings[2]
            , (ProgressBinding4) bindings[1]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            );
        // setContainedBinding links the child to this binding as its parent.
        setContainedBinding(this.contentBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind reach the included layout, not just
        // this binding.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers that wait on this binding
        // also wait on the included one.
        if (contentBinding.hasPendingBindings()) {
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
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((in.gov.norbelix.negd.g2c.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(in.gov.norbelix.negd.g2c.databinding.LayoutErrorBinding ContentBinding, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was recorded and that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
    // dirty flags: 0x1 contentBinding changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
