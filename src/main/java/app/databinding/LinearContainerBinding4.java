/*
 * Concrete binding for a layout whose only mapped view is a LinearLayoutCompat root, with no
 * variables and no observed fields, so its rebind cycle only sets and clears one dirty bit.
 * Construction maps one view slot, clears its lookup tag, registers the binding on the root and
 * calls invalidateAll. invalidateAll marks bit 0x1 and requests a rebind, and executeBindings then
 * resets the flags to zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public final class LinearContainerBinding4 extends BaseDataBinding {

    /**
     * Starts at -1 so hasPendingBindings reports pending work even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public LinearContainerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // bindings holds the views found in the layout, by index
    private LinearContainerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
