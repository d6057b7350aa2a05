/*
 * Binds a constraint layout that holds a text view and two chips, with no variables or
 * expressions. The public constructor collects four view slots through mapBindings, and the
 * private one passes slots 1 to 3 to the superclass. Slot 0, the ConstraintLayout root, only has
 * its tag cleared. mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll
 * sets it, hasPendingBindings tests it for nonzero, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public final class ChipPairBinding3 extends ChipPairBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to a slot for slots 1 to 3. Slot 0 has no key.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseArray;
        sparseArray = new SparseIntArray();
        sparseArray.put(2131362472, 1);
        sparseArray.put(2131362199, 2);
        sparseArray.put(2131362200, 3);
        sViewsWithIds = sparseArray;
    }

    public ChipPairBinding3(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root plus the three keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChipPairBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Chip) bindings[2]
        , (Chip) bindings[3]
        , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to the full-rebind bit and schedules a pass. The
        // binding then reports pending bindings until executeBindings clears the flag.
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
        // Returns true for any id without storing the value.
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
