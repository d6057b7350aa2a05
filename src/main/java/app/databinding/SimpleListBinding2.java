/*
 * Binding for a layout with a root ConstraintLayout and one RecyclerView, built on a superclass
 * that also declares three other view fields. It has no bound variables, and onFieldChange always
 * returns false. The constructor maps the views and schedules one rebind, whose pass only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListBinding2 extends RecyclerOnlyBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363500, 1);
    }

    public SimpleListBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root found by tag, and index 1 is the RecyclerView from the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SimpleListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls fill superclass view parameters that have no view in this layout, so
        // those fields are null here and code using them through this binding must allow for null.
        super(bindingComponent, root, 0
            , null, null, null
            , (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // zeroes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
