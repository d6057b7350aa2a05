/*
 * Maps a compat linear layout that holds a text view, a progress bar and two buttons into the
 * fields of its parent binding, without binding any data. Views are found through the id table and
 * the root's tag is cleared. One pass is then scheduled, and it only resets the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public final class LoadingButtonBinding extends ButtonsBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow this table, but the constructor passes slot 4 first, then 2, 3 and
        // 1, to match the parent's button, progress bar, button, text view parameter order.
        sViewsWithIds.put(2131364086, 1);
        sViewsWithIds.put(2131363365, 2);
        sViewsWithIds.put(2131363451, 3);
        sViewsWithIds.put(2131362210, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public LoadingButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LoadingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single full-refresh bit and requests the first pass.
        invalidateAll();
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
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
