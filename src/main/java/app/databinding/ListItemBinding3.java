/*
 * Binds a list row layout that has no variables, so a binding pass only clears the dirty state.
 * mapBindings fills a four-slot array from the root and three ids. The private constructor hands
 * those slots to the superclass, clears the root layout's tag and starts the first rebind. Dirty
 * tracking is a single all bit that invalidateAll sets and executeBindings clears, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.R;

public final class ListItemBinding3 extends CardRowBinding {
    /**
     * Maps each view id to the slot in the bindings array that receives the view: slots 1 to 3
     * here. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_layout_list_row, 1);
        sViewsWithIds.put(R.id.tv_category_title, 2);
        sViewsWithIds.put(R.id.computeValueTextView, 3);
    }

    public ListItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this row observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]            , (android.widget.ImageView) bindings[3]            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]            );
        // Clears the tag the root layout carried, then setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass has its views, so the first binding pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all flag, replacing the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass of executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes the all-ones start value, so the row
            // reports pending work even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no views to update, the pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
