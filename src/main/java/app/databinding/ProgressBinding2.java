/*
 * Binds a layout whose root view is itself the ProgressBar and passes it to the ProgressBinding
 * superclass. There are no variables; invalidation sets a single bit and executeBindings only
 * clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProgressBinding2 extends ProgressBinding {

    // variables
    public long mDirtyFlags = -1L;

    public ProgressBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and neither an include map nor an id map: the root is the only view bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[0]
            );
        // Clears the tag through the superclass field, which is the same object as slot 0, before
        // setRootTag marks the root with this binding.
        this.progressBar.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set; the value is ignored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
