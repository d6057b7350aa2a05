/*
 * Concrete binding for a layout with a single FrameLayout that binds no values: the constructor
 * maps the one view, and each bind pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding3 extends FrameBinding2 {

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x1; it is read and written only
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FrameBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a single slot finds the FrameLayout at index 0 by its layout tag, and
        // setTag(null) then clears that tag.
        super(bindingComponent, root, 0
                , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.frameLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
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
