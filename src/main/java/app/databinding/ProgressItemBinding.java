/*
 * Binds a progress card layout that has eight child views and no data variables. mapBindings fills
 * nine slots: slot 0 is the root, whose binding tag is cleared, and slots 1 to 8 come from the id
 * table and go to the superclass in its own parameter order. The dirty flag only records a pending
 * pass; executeBindings clears it and writes nothing to the views.
 */
package app.databinding;

import android.view.View;

public final class ProgressItemBinding extends ProgressCardBinding  {

    /**
     * Each entry pairs a child view id with a slot, and the constructor's casts depend on these
     * slot numbers. For example, the view put in slot 3 is passed on as the ProgressBar, so
     * changing a value moves a view into a different superclass parameter.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362331, 1);
        sViewsWithIds.put(2131363987, 2);
        sViewsWithIds.put(2131363364, 3);
        sViewsWithIds.put(2131362304, 4);
        sViewsWithIds.put(2131362944, 5);
        sViewsWithIds.put(2131363932, 6);
        sViewsWithIds.put(2131363931, 7);
        sViewsWithIds.put(2131363999, 8);
    }

    public ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
