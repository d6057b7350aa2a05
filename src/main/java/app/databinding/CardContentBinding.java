/*
 * Concrete binding for a layout with four looked-up views under a ConstraintLayout root, with its
 * fields inherited from ThreeTextBinding2. It declares no variables, so a rebind only clears the
 * dirty flag and never touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CardContentBinding extends ThreeTextBinding2 {
    /**
     * Maps each key to the slot that mapBindings fills in the bindings array. Slot 0 is left for
     * the root, so the values run 1 to 4 within the array size of 5.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Every bit is set at first, until the constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;

    static {
        idMap.put(2131364045, 1);
        idMap.put(2131363949, 2);
        idMap.put(2131363920, 3);
        idMap.put(2131362052, 4);
    }

    public CardContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, idMap));
    }

    private CardContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is cast to the ConstraintLayout that becomes containerLayout. Slots 1 to 4 are
        // passed in the order the parent constructor expects, so slot 4 goes first.
        super(bindingComponent, view, 0, (View) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the binding tag left on the root once mapBindings has read it.
        this.containerLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
