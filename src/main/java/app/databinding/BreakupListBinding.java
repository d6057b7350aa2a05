/*
 * Binds a list layout whose root is a RelativeLayout. The constructor maps four slots, passes
 * slots 1 to 3 to RecyclerLayoutBinding and clears the root's tag. The dirty-flag cycle works as
 * in the other bindings here, but executeBindings only resets mDirtyFlags, so this class updates
 * no view from code.
 */
package app.databinding;

import android.view.View;

public final class BreakupListBinding extends app.databinding.RecyclerLayoutBinding {

    /**
     * Maps three view ids to slots 1, 2 and 3. Slot 0 is the RelativeLayout root and is not in
     * this map.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362436, 1);
        sViewsWithIds.put(2131363996, 2);
        sViewsWithIds.put(2131363524, 3);
    }

    public BreakupListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A size of 4 covers slot indexes 0 through 3, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BreakupListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit. executeBindings clears it without touching any
                // view.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 7, which goes to setBreakupdata through a cast that throws
        // ClassCastException if the object is not a BreakupData. Other ids return false.
        if (7 == variableId) {
            setBreakupdata((app.model.BreakupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBreakupdata(@androidx.annotation.Nullable app.model.BreakupData Breakupdata) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once this clears the flags, hasPendingBindings returns false until something sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Breakupdata
        flag 1 (0x2L): null
    flag mapping end*/
}
