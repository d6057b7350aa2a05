/*
 * Binding whose only mapped view, a LinearLayoutCompat root, becomes container in
 * LinearContainerBinding2. No variable is bound. invalidateAll sets the dirty bit,
 * hasPendingBindings reports it and executeBindings resets it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearContainerBinding3 extends LinearContainerBinding2 {

    /**
     * The initial value is replaced with 0x1 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1;

    public LinearContainerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and null include and id tables, so index 0 is the root itself.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Reports every id as set and stores nothing; executeBindings never reads a variable.
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
