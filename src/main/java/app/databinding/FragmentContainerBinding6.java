/*
 * Binds a layout whose only view is its FragmentContainerView root, with no variables. mapBindings
 * fills one slot, and the private constructor passes it to the superclass and clears its tag.
 * mDirtyFlags is used under the instance lock: invalidateAll sets it, and executeBindings clears
 * it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding6 extends FragmentContainerBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by ID, because the single slot is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentContainerBinding6(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot, index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[0]
        );
        // fragmentContainer is slot 0, so this clears the tag of the root.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with the full-rebind bit and schedules a pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
