/*
 * Binds a layout whose root ConstraintLayout holds four TextViews and hands them to the
 * QuadTextBinding superclass. An id-to-slot map locates the views. The binding has one settable
 * variable but reads nothing from it: executeBindings only clears the dirty flags, so the views
 * keep what the layout gives them. Construction maps the hierarchy, tags the root and then
 * invalidates, which schedules a single rebind pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BreakupBinding extends QuadTextBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Each key maps to a slot in the five-element bindings array. Slot 0 is the root, so these
        // keys fill slots 1 to 4.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(2131364066, 1);
        sViewIds.put(2131363955, 2);
        sViewIds.put(2131363953, 3);
        sViewIds.put(2131363886, 4);
    }
    // variables
    public long mDirtyFlags = -1L;

    public BreakupBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private BreakupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, slot 4 first and slot 1 last, to match the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier pending bits are dropped and
                // only the full-rebind bit remains.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted. A non-null value of another type fails the cast with
        // ClassCastException, while null passes through. Any other id returns false.
        if (7 == variableId) {
            setBreakupdata((app.model.BreakupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBreakupdata(@Nullable app.model.BreakupData Breakupdata) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
