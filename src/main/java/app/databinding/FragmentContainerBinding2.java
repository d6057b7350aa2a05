/*
 * Binds a layout whose only bound view is a FragmentContainerView at the root, with no variables,
 * includes or observed fields. A binding pass only clears its single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding2 extends FragmentContainerBinding {
    // standard code that ViewDataBinding needs for its methods
    public long mDirtyFlags = -1;

    /**
     * mapBindings yields a one-slot array whose slot 0 is the root itself; localFieldCount is 0
     * because nothing is observed.
     */
    public FragmentContainerBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 1 is total Views submitted in this binding. It is used in our case to process View in bindings
        super(bindingComponent, root, 0,
                (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the binding tag that mapBindings used to find the container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it stays set until the next executeBindings, and
            // hasPendingBindings reports exactly that.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so no change is reported.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
