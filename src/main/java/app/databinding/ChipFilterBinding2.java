/*
 * Binding for a RelativeLayout root whose chip, ConstraintLayout and RecyclerView are passed to
 * BaseChipListBinding. setVariable sends four variable ids to their setters. executeBindings
 * writes no view and only clears mDirtyFlags. The constructor tags the root with this binding and
 * calls invalidateAll, which schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChipFilterBinding2 extends BaseChipListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The entries fill slots 1 to 3. The constructor reads slot 1 as the ConstraintLayout,
        // slot 2 as the chip and slot 3 as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362287, 1);
        sViewsWithIds.put(2131362266, 2);
        sViewsWithIds.put(2131363517, 3);
    }

    public long mDirtyFlags = -1;

    public ChipFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChipFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.Chip) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is this class's invalidate-all value. Any nonzero word makes
            // hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true unless variableId matches none of the branches; for example, id 100 returns
        // false. The casts run before the setter: a null for id 56 or 53 throws on unboxing, and a
        // non-String for 77 or 281 throws ClassCastException.
        boolean variableSet = true;
            if (56 == variableId) {
                setIsNotificationVisible((boolean) variable);
            }
            else if (77 == variableId) {
                setName((java.lang.String) variable);
            }
            else if (281 == variableId) {
                setState((java.lang.String) variable);
            }
            else if (53 == variableId) {
                setIsLanguageVisible((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setIsNotificationVisible(boolean isNotificationVisible) {
    }
    public void setName(java.lang.String Name) {
    }
    public void setState(java.lang.String State) {
    }
    public void setIsLanguageVisible(boolean isLanguageVisible) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
