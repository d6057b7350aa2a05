/*
 * Binds a summary row layout that has four mapped child views and no data variables, so no values
 * are ever written into its views. mapBindings fills a five-slot array: slot 0 holds the root, and
 * slots 1 to 4 come from the id table and go to the superclass. The dirty-flag methods only record
 * whether a pass is pending, and executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.view.View;

public final class CalculatorItemBinding extends SummaryRowBinding  {

    /**
     * Each key is a child view id and each value is its slot in the array that mapBindings fills;
     * slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364010, 1);
        sViewsWithIds.put(2131364009, 2);
        sViewsWithIds.put(2131362927, 3);
        sViewsWithIds.put(2131364054, 4);
    }

    public CalculatorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CalculatorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings reports true until the first
        // executeBindings runs.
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

    /**
     * Field initializers run before the rest of the constructor body, so the invalidateAll call
     * there replaces this all-ones value with 0x1 before the constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
