/*
 * Binds a layout whose only view is an ImageView root; it has no variables or observed fields, so
 * a binding pass just clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ImageOnlyBinding extends EmptyItemBinding  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ImageOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot with no includes or id map, so slot 0 is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ImageView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first pass; until that pass, hasPendingBindings
        // reports true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
