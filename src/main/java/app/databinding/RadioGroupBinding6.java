/*
 * Concrete binding for a RadioGroup holding three RadioButtons under a LinearLayout root, with no
 * bound variables. An id table fills slots 1 to 4, and the constructor casts them into
 * TaxRadioBinding's fields. The rebind cycle only moves mDirtyFlags from -1 to 1 and then to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioGroupBinding6 extends TaxRadioBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the group and slots 2 to 4 hold the buttons. Slot 0 stays for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363457, 1);
        sViewsWithIds.put(2131363413, 2);
        sViewsWithIds.put(2131363410, 3);
        sViewsWithIds.put(2131363417, 4);
    }

    public long mDirtyFlags;

    public RadioGroupBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the root so they can be handed to the superclass.
    private RadioGroupBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed as slots 3, 2 and 4, so the first button parameter is the view
        // keyed to slot 3. A change to the id table needs this order checked too.
        super(bindingComponent, root, 0,
                (RadioButton) bindings[3],
                (RadioButton) bindings[2],
                (RadioButton) bindings[4],
                (RadioGroup) bindings[1]
        );
        // All bits stay set until invalidateAll below narrows them to 1. hasPendingBindings is
        // true in both states.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
